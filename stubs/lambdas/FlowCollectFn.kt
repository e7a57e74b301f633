// Stand-in for a scoped collect lambda: takes every event of its channel until it closes.
package lambdas

import channels.EventChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.consumeEach

class FlowCollectFn(@JvmField val source: Any?, completion: Continuation<*>?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { (source as EventChannel).channel.consumeEach { } }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
