package app.coroutine

import kotlinx.coroutines.CoroutineScope
import motion.DurationScale
import motion.DurationScaleKeys

/** Kind 0 reads the duration scale of the scope's context, 1 when the context sets none. */
class ScaleLambda(@JvmField val scope: CoroutineScope?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        (scope!!.coroutineContext[DurationScaleKeys.KEY] as DurationScale?)?.scaleFactor() ?: 1.0f
}
