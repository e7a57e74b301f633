// Stand-in for a task body that collects a flow into a produce-state scope (a suspend function taking the continuation last).
package tasks

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import runtime.ValueCollector
import runtime.ValueProducerScope

class TaskFlowLambda(private val flow: Flow<Any?>, private val producer: ValueProducerScope, continuation: Any?, kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { flow.collect(ValueCollector(producer, 0)) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
