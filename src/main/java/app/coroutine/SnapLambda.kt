package app.coroutine

import kotlin.coroutines.Continuation
import states.TargetState

/** Snaps a seekable state to a new target: it heads there from the start, at fraction 0. */
class SnapLambda(
    @JvmField val transition: Transition,
    @JvmField val seekableState: SeekableState,
    @JvmField val targetState: TargetState?,
    @JvmField val completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        seekableState.targetValue.value = targetState
        seekableState.fraction.floatValue = 0f
        return Unit
    }
}
