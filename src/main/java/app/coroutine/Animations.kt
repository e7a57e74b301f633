package app.coroutine

import animation.AnimationSpecs
import animation.Easing
import animation.Easings
import animation.TweenSpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sqrt
import runtime.FrameClocks

/** Animation specs and the frame loop that plays a float along one of them. */
object Animations {
    /** The tween spec (animation.AnimationSpecs.tweenSpec); a null easing is the default, linear one. */
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec =
        AnimationSpecs.tweenSpec(durationMillis, delayMillis, easing ?: Easings.DEFAULT, defaults)

    /**
     * Plays from [startValue] to [endValue], one value per frame of the context's clock, each
     * handed to onFrame with its velocity per second; the last frame gives endValue exactly.
     */
    suspend fun animate(startValue: Float, endValue: Float, spec: AnimationConfig, onFrame: (Float, Float) -> Unit) {
        val clock = FrameClocks.frameClockOf(coroutineContext)
        var startTime = Long.MIN_VALUE
        var lastTime = 0L
        var lastValue = startValue
        while (true) {
            val now = clock.awaitFrame { it }
            if (startTime == Long.MIN_VALUE) {
                startTime = now
                lastTime = now
            }
            val done = now - startTime >= spec.durationNanos()
            val value = if (done) endValue else startValue + (endValue - startValue) * spec.progress(now - startTime)
            val velocity = if (now > lastTime) (value - lastValue) * 1e9f / (now - lastTime) else 0f
            onFrame(value, velocity)
            if (done) {
                return
            }
            lastValue = value
            lastTime = now
        }
    }

    /** [animate] called with an explicit continuation; bit 4 of [defaults] marks the start velocity as left at 0. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animate(startValue: Float, endValue: Float, spec: AnimationConfig, onFrame: Any, continuation: Continuation<*>, defaults: Int): Any? =
        (suspend { animate(startValue, endValue, spec, onFrame as (Float, Float) -> Unit) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /** A spring of [stiffness] and [dampingRatio] (mass 1), settled within [visibilityThreshold]. */
    class Spring(@JvmField val stiffness: Float, @JvmField val dampingRatio: Float, @JvmField val visibilityThreshold: Float)

    /** [defaults] marks the visibility threshold as left at its default, 0.01. */
    @JvmStatic
    fun spring(stiffness: Float, dampingRatio: Float, defaults: Int): Spring = Spring(stiffness, dampingRatio, 0.01f)

    /**
     * Springs [animatable]'s fraction to [targetValue], stepped on each frame of the context's
     * clock, from its last velocity when [sequentialAnimation] and from rest otherwise; onFrame
     * sees it after every frame. Once within the threshold and nearly at rest it ends on
     * targetValue exactly.
     */
    suspend fun animateTo(
        animatable: AnimatableValue,
        targetValue: Float,
        spec: Spring,
        sequentialAnimation: Boolean,
        onFrame: ((AnimatableValue) -> Unit)?
    ) {
        val clock = FrameClocks.frameClockOf(coroutineContext)
        val naturalFrequency = sqrt(spec.stiffness)
        var velocity = if (sequentialAnimation) animatable.velocity else 0f
        var lastTime = Long.MIN_VALUE
        animatable.isRunning = true
        try {
            while (true) {
                val now = clock.awaitFrame { it }
                // Steps of at most 1 ms keep the integration stable for stiff springs.
                var remaining = if (lastTime == Long.MIN_VALUE) 0f else (now - lastTime) / 1e9f
                while (remaining > 0f) {
                    val step = min(remaining, 0.001f)
                    val displacement = animatable.fraction - targetValue
                    velocity += (-spec.stiffness * displacement - 2f * spec.dampingRatio * naturalFrequency * velocity) * step
                    animatable.fraction += velocity * step
                    remaining -= step
                }
                lastTime = now
                val settled = abs(animatable.fraction - targetValue) < spec.visibilityThreshold &&
                    abs(velocity) < spec.visibilityThreshold * naturalFrequency
                if (settled) {
                    animatable.fraction = targetValue
                    velocity = 0f
                }
                animatable.velocity = velocity
                onFrame?.invoke(animatable)
                if (settled) {
                    return
                }
            }
        } finally {
            animatable.isRunning = false
        }
    }

    /** [animateTo] called with an explicit continuation; bit 8 of [defaults] leaves onFrame out. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animateTo(
        animatable: AnimatableValue,
        targetValue: Float,
        spec: Spring,
        sequentialAnimation: Boolean,
        onFrame: Any?,
        continuation: Continuation<*>,
        defaults: Int
    ): Any? =
        (suspend {
            animateTo(animatable, targetValue, spec, sequentialAnimation, if (defaults and 8 != 0) null else onFrame as ((AnimatableValue) -> Unit)?)
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
