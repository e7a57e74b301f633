package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import runtime.FrameClocks

/**
 * Plays a state holder's animation frame by frame on the context's clock: each frame adds the
 * time since the last one to its play time, until it reaches its fraction of the total
 * duration. The holder is then synced and settled.
 */
class AnimationFrameLoop(
    @JvmField val stateHolder: AnimatedStateHolder,
    @JvmField val completion: Continuation<*>?,
    @JvmField val id: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val animation = stateHolder.animation
        val clock = FrameClocks.frameClockOf(coroutineContext)
        stateHolder.pending = stateHolder.target.value
        while (animation.isRunning()) {
            val frameTime = clock.awaitFrame { it }
            if (stateHolder.lastFrameTime == Long.MIN_VALUE) {
                stateHolder.lastFrameTime = frameTime
            }
            val end = (animation.fraction * stateHolder.value).toLong()
            val playTime = animation.playTimeNanos + frameTime - stateHolder.lastFrameTime
            stateHolder.lastFrameTime = frameTime
            if (playTime >= end) {
                animation.setValueWithoutAnimation(end)
                animation.stop(animation.targetValue)
            } else {
                animation.setValueWithoutAnimation(playTime)
            }
        }
        stateHolder.lastFrameTime = Long.MIN_VALUE
        AnimatedStateHolder.sync(stateHolder)
        stateHolder.finish()
    }
}
