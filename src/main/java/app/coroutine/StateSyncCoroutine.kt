/*
 * Runs as a coroutine body that moves an animated state holder to a new value. When value and
 * target differ, it clears pending work and restarts the animatable from zero toward
 * targetFraction. It then updates the holder, starts a frame loop if the animation is still
 * running, and finally syncs and finishes.
 */
package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateSyncCoroutine(
    @JvmField val value: Any?,
    @JvmField val target: Any?,
    @JvmField val stateHolder: AnimatedStateHolder,
    @JvmField val animatable: AnimatableValue,
    @JvmField val targetFraction: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (value != target) {
            AnimatedStateHolder.resetPending(stateHolder)
        } else {
            stateHolder.pending = null
            // Value and target are equal here, so a holder that already shows this value needs no
            // work.
            if (stateHolder.current.value == value) {
                return
            }
        }

        if (value != target) {
            animatable.stop(value)
            animatable.setValueWithoutAnimation(0L)
            stateHolder.target.setValue(value)
            animatable.animateTo(targetFraction)
        }

        stateHolder.update(targetFraction)
        if (stateHolder.animation.isRunning()) {
            scope.launch(block = AnimationFrameLoop(stateHolder, null, 0))
        } else {
            stateHolder.lastFrameTime = Long.MIN_VALUE
        }

        AnimatedStateHolder.sync(stateHolder)
        stateHolder.finish()
    }
}
