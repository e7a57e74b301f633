// Stand-in for a coroutine's Job as the decompiled code calls it: kotlinx's cancel, and join with an explicit continuation.
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

class JobHandle(@JvmField val job: Job) {
    fun cancel(cause: CancellationException?) = job.cancel(cause)

    @Suppress("UNCHECKED_CAST")
    fun join(continuation: Continuation<*>): Any? =
        (suspend { job.join() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
