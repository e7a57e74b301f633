/*
 * Scrolls toward a target that may keep moving while the scroll runs. Each round measures the gap
 * between targetRef and the animated value. Large gaps jump by threshold and tween the rest, while
 * small or immediate gaps are dispatched whole. A round repeats only if moved was set, either by
 * the kind-0 DispatchLambda during the tween or by awaitDeltas afterward.
 */
package app.scroll

import animation.AnimState
import animation.AnimationLambdas
import animation.AnimationUtils
import animation.TweenDefaults
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt

class FlingLoop(
    @JvmField val targetRef: Ref.FloatRef,
    @JvmField val valueRef: Ref.ObjectRef<AnimState>,
    @JvmField val velocityRef: Ref.ObjectRef<ScrollDelta>,
    @JvmField val threshold: Float,
    @JvmField val scrollState: AnimatedStateHolder,
    @JvmField val velocityScale: Float,
    @JvmField val mutex: ScrollLogic
) : suspend (ScrollReceiver) -> Unit {

    override suspend fun invoke(scope: ScrollReceiver) {
        val moved = Ref.BooleanRef()
        moved.element = true
        while (true) {
            if (!moved.element) {
                return
            }
            moved.element = false
            // Recomputed every round because the frame callback may have moved targetRef.
            val delta = targetRef.element - (valueRef.element.valueState.value as Number).toFloat()
            // Large deltas move by `threshold` at once and animate the rest; others are applied whole.
            if (!velocityRef.element.immediate && !(abs(delta) < threshold)) {
                // Example: threshold 100 and delta -250 give a step of -100. That step is
                // dispatched at once, the state value is advanced by it, and the remaining 150 is
                // animated.
                val step = Math.signum(delta) * threshold
                scrollState.dispatchDelta(scope, step)
                val current = valueRef.element
                val advanced = AnimationUtils.copyWithValue(current, (current.valueState.value as Number).toFloat() + step)
                valueRef.element = advanced
                // The duration is the remaining distance divided by velocityScale, rounded and
                // capped at 100 ms. For example 150 / 2 gives 75 ms.
                var durationMillis = (abs(targetRef.element - (advanced.valueState.value as Number).toFloat()) / velocityScale).roundToInt()
                if (durationMillis > 100) {
                    durationMillis = 100
                }
                val animState = valueRef.element
                val target = targetRef.element
                val onFrame = DispatchLambda(scrollState, velocityRef, targetRef, mutex, moved, 0)
                val lastValue = Ref.FloatRef()
                lastValue.element = (animState.valueState.value as Number).toFloat()
                AnimationUtils.animateTo(
                    animState, target, AnimationUtils.tween(durationMillis, 0, TweenDefaults.EASING, 2), true,
                    AnimationLambdas(lastValue, scrollState, scope, onFrame, 3)
                )
                // The wait is whatever is left of a 50 ms budget after the tween. This is zero or
                // negative once the tween took 50 ms or more.
                if (!moved.element) {
                    moved.element = AnimatedStateHolder.awaitDeltas(
                        scrollState, velocityRef, targetRef, mutex, valueRef, 50L - durationMillis
                    )
                }
            } else {
                // An immediate or sub-threshold delta is dispatched in one go, followed by a full
                // 50 ms wait for further deltas.
                scrollState.dispatchDelta(scope, delta)
                moved.element = AnimatedStateHolder.awaitDeltas(scrollState, velocityRef, targetRef, mutex, valueRef, 50L)
            }
        }
    }
}
