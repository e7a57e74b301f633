/*
 * Drives a float value toward zero frame by frame on the coroutine's frame clock. It stops early
 * once the value is within 0.01, then runs one last frame if the value is not exactly zero.
 * isRunning rejects overlapping runs, and the finally block resets the frame time and velocity
 * even when a run is cancelled.
 */
package app.scroll

import animation.AnimationUtils
import animation.FrameLambdas
import animation.SpecSource
import animation.Vector1
import animation.VectorizedSpec
import callbacks.ValueCallback
import checks.Checks
import motion.DurationScale
import motion.DurationScaleKeys
import runtime.FrameClocks
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class Animatable(spec: SpecSource) {

    @JvmField var isRunning: Boolean = false
    @JvmField var value: Float = 0f
    @JvmField val animationSpec: VectorizedSpec = spec.toVectorized(AnimationUtils.FLOAT_CONVERTER)
    @JvmField var lastFrameTime: Long = Long.MIN_VALUE
    @JvmField var velocity: Vector1 = zeroValue

    suspend fun animateToZero(onFrame: ValueCallback, afterFrame: FrameAction) {
        if (isRunning) {
            Checks.illegalState("animateToZero called while previous animation is running")
        }
        // A scale from the coroutine context changes the loop. With no scale element it defaults
        // to 1.0; with 0.0 the do-while body runs once and then falls through to the final frame.
        val durationScale = (coroutineContext[DurationScaleKeys.KEY] as DurationScale?)?.scaleFactor() ?: 1.0f
        isRunning = true
        try {
            // With a zero duration scale only one frame is run here.
            do {
                if (abs(value) < 0.01f) {
                    break
                }
                FrameClocks.frameClockOf(coroutineContext).awaitFrame(FrameStep(this, durationScale, onFrame))
                afterFrame.invoke()
            } while (durationScale != 0.0f)
            // This frame runs whenever the loop ended short of exactly zero, for example at 0.004
            // after the threshold break, or after the single pass at zero scale.
            if (abs(value) != 0.0f) {
                FrameClocks.frameClockOf(coroutineContext).awaitFrame(FrameLambdas(12, this, onFrame))
                afterFrame.invoke()
            }
        } finally {
            // These are reset on every exit, including an exception or cancellation, so the next
            // call starts from a clean frame time and zero velocity.
            lastFrameTime = Long.MIN_VALUE
            velocity = zeroValue
            isRunning = false
        }
    }

    companion object {
        @JvmField val zeroValue: Vector1 = Vector1(0.0f)
    }
}
