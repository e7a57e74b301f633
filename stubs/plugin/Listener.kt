// Stand-in for a listener of a kind: as a predicate it matches the listeners of its kind.
package plugin

data class Listener(val kind: Int) : (Any?) -> Boolean {
    override fun invoke(listener: Any?): Boolean = listener == this
}
