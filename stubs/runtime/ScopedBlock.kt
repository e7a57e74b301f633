// Stand-in for a block run in a scope against a platform host (a suspend function taking its continuation last).
package runtime

fun interface ScopedBlock {
    fun invoke(scope: Any?, host: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any?
}
