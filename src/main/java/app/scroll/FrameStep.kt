package app.scroll

import animation.Vector1
import callbacks.ValueCallback
import kotlin.math.roundToLong

/**
 * One frame of [Animatable.animateToZero]: moves the value toward 0 by the animatable's spec, from
 * its velocity and the time since the previous frame divided by the duration scale, and hands
 * the distance moved to onFrame. At scale 0 the spec's whole duration passes in this one frame.
 */
class FrameStep(
    @JvmField val animatable: Animatable,
    @JvmField val durationScale: Float,
    @JvmField val onFrame: ValueCallback
) : (Long) -> Unit {

    override fun invoke(frameTime: Long) {
        val animatable = animatable
        if (animatable.lastFrameTime == Long.MIN_VALUE) {
            animatable.lastFrameTime = frameTime
        }
        val current = Vector1(animatable.value)
        val zero = Animatable.zeroValue
        val spec = animatable.animationSpec
        val playTimeNanos = if (durationScale == 0.0f) {
            spec.durationNanos(current, zero, animatable.velocity)
        } else {
            ((frameTime - animatable.lastFrameTime) / durationScale).roundToLong()
        }
        val newValue = spec.valueAt(playTimeNanos, current, zero, animatable.velocity).value
        animatable.velocity = spec.velocityAt(playTimeNanos, current, zero, animatable.velocity)
        animatable.lastFrameTime = frameTime
        val moved = animatable.value - newValue
        animatable.value = newValue
        onFrame.invoke(moved)
    }
}
