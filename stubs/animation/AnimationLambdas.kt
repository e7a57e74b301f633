// Stand-in for the per-frame blocks of animateTo, picked by kind; kind 3 scrolls a wheel animation's progress.
package animation

import app.scroll.AnimatedStateHolder
import app.scroll.ScrollMath
import app.scroll.ScrollReceiver
import kotlin.jvm.internal.Ref

class AnimationLambdas(
    @JvmField val lastValue: Ref.FloatRef,
    @JvmField val holder: AnimatedStateHolder,
    @JvmField val scope: ScrollReceiver,
    @JvmField val onFrame: (Any?) -> Any?,
    @JvmField val kind: Int
) : (AnimState) -> Unit {

    /**
     * Kind 3: dispatches the value's progress since lastValue, stops the animation when the
     * receiver leaves part of it unconsumed, then stops it too when onFrame reports new input.
     */
    override fun invoke(state: AnimState) {
        val value = state.currentValue()
        val delta = value - lastValue.element
        if (!ScrollMath.isNearZero(delta)) {
            val consumed = holder.dispatchDelta(scope, delta)
            if (!ScrollMath.isNearZero(delta - consumed)) {
                state.isRunning = false
                return
            }
            lastValue.element += delta
        }
        if (onFrame(value) == true) {
            state.isRunning = false
        }
    }
}
