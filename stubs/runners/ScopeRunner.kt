// Stand-in for a scope runner: runs the suspending block it holds.
package runners

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ScopeRunner(private val block: suspend () -> Any?) {
    @Suppress("UNCHECKED_CAST")
    fun execute(continuation: Continuation<*>): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
