// Stand-in for the data flow's completion action: a collector has left.
package datastore

class StoreCompletionLambda(private val store: StoreImpl, continuation: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(collector: Any?, cause: Any?, continuation: Any?): Any? {
        store.collectors.decrementAndGet()
        return Unit
    }
}
