// Stand-in for data store bodies (suspend functions taking the continuation last): kind 0 counts a new collector, 2 reads the state.
package datastore

class StoreLambda(private val store: StoreImpl, continuation: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = when (kind) {
        0 -> {
            store.collectors.incrementAndGet()
            Unit
        }
        else -> store.readState()
    }
}
