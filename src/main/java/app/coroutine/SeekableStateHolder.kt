package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The seekable state as the composition sees it. [seekTo] sets the fraction; for a new target it
 * first sets [targetState] and waits in [pendingContinuation] until the composition has taken it
 * (BranchingSuspendLambda case 0 moves [currentState] there and resumes the wait).
 * [observedBlock] is what the shared observer runs and reruns when its reads change.
 */
class SeekableStateHolder(initialState: Any?, @JvmField val observedBlock: () -> Unit) :
    SeekableState(initialState), StateHolder {
    /** Guards [pendingContinuation] between the seek and the composition. */
    @JvmField
    val continuationMutex = Y9.c_2()

    @JvmField
    var currentState: Any? = initialState

    /** The seekable state's target value. */
    val targetState get() = targetValue

    @JvmField
    var pendingContinuation: Continuation<Any?>? = null

    fun seekTo(fraction: Float, target: Any?, continuation: Continuation<*>): Any? =
        suspend { seek(fraction, target) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun seek(fraction: Float, target: Any?) {
        if (target != targetState.value) {
            continuationMutex.lock()
            targetState.value = target
            // The lock is released only once the wait is stored, so the composition always finds it.
            suspendCancellableCoroutine<Any?> {
                pendingContinuation = it
                continuationMutex.unlock()
            }
        }
        this.fraction.setFloat(fraction)
    }
}
