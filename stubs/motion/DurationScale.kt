// Stand-in for the motion duration scale: a context element whose factor stretches animation time (0 turns animation off).
package motion

import kotlin.coroutines.CoroutineContext

open class DurationScale(@JvmField val factor: Float) : CoroutineContext.Element {
    fun scaleFactor(): Float = factor

    override val key: CoroutineContext.Key<*> get() = DurationScaleKeys.KEY
}
