// Stand-in for coroutine helpers: kotlinx's coroutineScope, delay and isActive, called with an explicit continuation.
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

@Suppress("UNCHECKED_CAST")
object CoroutineUtils {
    @JvmStatic
    fun withScope(block: (Any?, Any?) -> Any?, continuation: Continuation<*>): Any? =
        (suspend {
            coroutineScope { suspendCoroutineUninterceptedOrReturn<Any?> { block(this, it) } }
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    @JvmStatic
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? =
        (suspend { kotlinx.coroutines.delay(timeMillis) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context.isActive
}
