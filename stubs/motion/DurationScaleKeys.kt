// Stand-in for the duration scale's context key.
package motion

import kotlin.coroutines.CoroutineContext

object DurationScaleKeys {
    @JvmField val KEY = object : CoroutineContext.Key<DurationScale> {}
}
