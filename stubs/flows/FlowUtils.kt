// Stand-in for flow helpers: kotlinx's firstOrNull called with an explicit continuation.
package flows

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

object FlowUtils {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun firstOrNull(flow: Flow<Any?>, continuation: Continuation<*>): Any? =
        (suspend { flow.firstOrNull() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
