// Stand-in for a coroutine's Job as the decompiled code calls it: a kotlinx Job, also joined with an explicit continuation.
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

open class JobHandle(@JvmField val job: Job) : Job by job {
    // Named apart on the JVM from the suspending join, which takes its continuation the same way.
    @JvmName("joinWith")
    @Suppress("UNCHECKED_CAST")
    fun join(continuation: Continuation<*>): Any? =
        (suspend { job.join() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
