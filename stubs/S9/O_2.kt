// Stand-in for combine's transform step (a suspend function taking the continuation last): emits the transform of three values.
package S9

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

class O_2(continuation: Any?, private val transform: Function4<Any?, Any?, Any?, Any?, Any?>) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(collector: Any?, values: Any?, continuation: Any?): Any? {
        val args = values as Array<Any?>
        return suspend {
            val value = (transform as suspend (Any?, Any?, Any?) -> Any?).invoke(args[0], args[1], args[2])
            (collector as FlowCollector<Any?>).emit(value)
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
