package app.coroutine

import app.runtime.ValueState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The state of a swipeable: the value it rests at ([currentValueState]) and, while it settles on
 * another, how far it has come ([progress], 0 to 1).
 */
class SwipeState(initialValue: Any?) {
    @JvmField
    val currentValueState = ValueState(initialValue)

    val currentValue: Any?
        get() = currentValueState.value

    @JvmField
    var progress = 0f

    private suspend fun settle(targetValue: Any?, spec: SwipeSpec) {
        progress = 0f
        Animations.animate(0f, 1f, Animations.tween(spec.durationMillis, 0, null, 6)) { value, _ -> progress = value }
        currentValueState.value = targetValue
    }

    companion object {
        /** Settles [state] on targetValue along spec; the start velocity is not used by a timed settle. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun animateTo(
            state: SwipeState,
            targetValue: Any?,
            spec: SwipeSpec,
            velocity: Float?,
            continuation: Continuation<*>,
            defaults: Int
        ): Any? = (suspend { state.settle(targetValue, spec) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
