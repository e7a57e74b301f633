// Stand-in for a mutator's mutateWith body: runs the block with its receiver while holding the kotlinx mutex.
package mutation

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutateWithLambda(
    @JvmField val priority: MutationPriority,
    private val mutex: Mutex,
    private val block: Function2<Any?, Any?, Any?>,
    private val receiver: Any?,
    continuation: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { mutex.withLock { (block as suspend (Any?) -> Any?).invoke(receiver) } }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
