// Stand-in for combine's core: combines the kotlinx flows and hands each array of latest values to the combiner.
package T9

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

object c_2 {
    fun a(
        arrayFactory: Function0<*>,
        combiner: Function3<Any?, Any?, Any?, Any?>,
        collector: FlowCollector<Any?>,
        continuation: Continuation<*>,
        flows: Array<Flow<*>>,
    ): Any? = suspend {
        combineTransform<Any?, Any?>(flows.map { it as Flow<Any?> }) { values ->
            val array = (arrayFactory.invoke() as Array<Any?>?)?.also { values.copyInto(it) } ?: values
            (combiner as suspend (Any?, Any?) -> Unit).invoke(this, array)
        }.collect(collector)
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
