package app.coroutine

import kotlin.coroutines.CoroutineContext
import motion.DurationScaleKeys

/** Reads the animation settings a coroutine context carries. */
object AnimationCore {
    /** The duration scale of [context]; 1 when it sets none, 0 when animations are off. */
    fun forContext(context: CoroutineContext): Float = context[DurationScaleKeys.KEY]?.scaleFactor() ?: 1f
}
