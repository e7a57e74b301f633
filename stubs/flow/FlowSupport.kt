// Stand-in for kotlinx's flow operators (first, distinctUntilChanged, collectLatest), called with an explicit continuation.
package flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

@Suppress("UNCHECKED_CAST")
object FlowSupport {
    // Marks a state flow that has no initial value to reset to.
    @JvmField
    val NO_VALUE = Any()

    @JvmStatic
    fun first(flow: kotlinx.coroutines.flow.Flow<*>, predicate: Any, continuation: Continuation<*>): Any? =
        (suspend { flow.first { (predicate as suspend (Any?) -> Any?).invoke(it) as Boolean } })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    @JvmStatic
    fun distinctUntilChanged(flow: kotlinx.coroutines.flow.Flow<*>): kotlinx.coroutines.flow.Flow<Any?> =
        (flow as kotlinx.coroutines.flow.Flow<Any?>).distinctUntilChanged()

    @JvmStatic
    fun collectLatest(flow: kotlinx.coroutines.flow.Flow<*>, action: Any, continuation: Continuation<*>): Any? =
        (suspend { flow.collectLatest { (action as suspend (Any?) -> Any?).invoke(it) } })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
