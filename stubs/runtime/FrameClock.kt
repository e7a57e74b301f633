// Stand-in for a monotonic frame clock: a context element that runs a callback with each frame's time in nanoseconds.
package runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

interface FrameClock : CoroutineContext.Element {
    suspend fun <R> awaitFrame(onFrame: (Long) -> R): R

    // awaitFrame called with an explicit continuation.
    @Suppress("UNCHECKED_CAST")
    fun withFrameNanos(onFrame: Any, continuation: Continuation<*>): Any? =
        (suspend { awaitFrame(onFrame as (Long) -> Any?) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    // The same under the name frames.FrameClocks' callers use.
    fun withFrame(onFrame: (Long) -> Any?, continuation: Continuation<*>): Any? = withFrameNanos(onFrame, continuation)

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<FrameClock>
}
