package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Launch body that runs [block], a suspending block of no argument in its compiled form (it takes
 * the continuation). The launch supplies the continuation, so [completion] is not needed.
 */
class InvokeBlock(
    @JvmField val block: (Any?) -> Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { block(it) }
    }
}
