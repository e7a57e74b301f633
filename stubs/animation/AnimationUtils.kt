// Stand-in for the animation helpers: the float converter, tween specs, state copies and frame-by-frame animateTo.
package animation

import runtime.FrameClocks
import runtime.MutableValue
import kotlin.coroutines.coroutineContext

object AnimationUtils {
    @JvmField val FLOAT_CONVERTER = TwoWayConverter({ Vector1(it) }, { it.value })

    /** The tween builder under this name, defaults being the default-argument mask. */
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing, defaults: Int): TweenSpec =
        AnimationSpecs.tweenSpec(durationMillis, delayMillis, easing, defaults)

    /** A new state at value, keeping the velocity and last frame time. */
    @JvmStatic
    fun copyWithValue(state: AnimState, value: Float): AnimState {
        val copy = AnimState(MutableValue(value))
        copy.velocity = state.velocity
        copy.lastFrameTime = state.lastFrameTime
        return copy
    }

    /**
     * Animates state to target on the context's frame clock, calling block after each frame's
     * value is set; it ends when the spec's duration has passed or block clears isRunning. A
     * sequential animation counts its time from the state's last frame.
     */
    suspend fun animateTo(state: AnimState, target: Float, spec: SpecSource, sequentialAnimation: Boolean, block: (AnimState) -> Unit) {
        val vectorized = spec.toVectorized(FLOAT_CONVERTER)
        val initial = FLOAT_CONVERTER.toVector(state.currentValue())
        val targetVector = FLOAT_CONVERTER.toVector(target)
        val initialVelocity = Vector1(state.velocity)
        val duration = vectorized.durationNanos(initial, targetVector, initialVelocity)
        val clock = FrameClocks.frameClockOf(coroutineContext)
        var startTime = if (sequentialAnimation) state.lastFrameTime else Long.MIN_VALUE
        state.isRunning = true
        try {
            while (state.isRunning) {
                clock.awaitFrame { frameTime ->
                    if (startTime == Long.MIN_VALUE) {
                        startTime = frameTime
                    }
                    val playTime = frameTime - startTime
                    state.valueState.value = FLOAT_CONVERTER.fromVector(vectorized.valueAt(playTime, initial, targetVector, initialVelocity))
                    state.velocity = vectorized.velocityAt(playTime, initial, targetVector, initialVelocity).value
                    state.lastFrameTime = frameTime
                    if (playTime >= duration) {
                        state.isRunning = false
                    }
                    block(state)
                }
            }
        } finally {
            state.isRunning = false
        }
    }
}
