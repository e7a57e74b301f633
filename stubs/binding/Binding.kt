// Stand-in for a plugin binding: its key (null when unbound), its listeners and its session, whose handler closes it.
package binding

class Binding(@JvmField var key: Any?, @JvmField val listeners: MutableList<Any?>, @JvmField var session: Session?) {
    class Session(@JvmField var handler: Handler?)

    fun interface Handler {
        fun close(session: Session, error: Throwable?)
    }
}
