// Stand-in for the context element that governs infinite animations (KEY finds it in a context).
package ui

import kotlin.coroutines.CoroutineContext

interface InfiniteAnimationPolicy : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = KEY

    companion object {
        @JvmField
        val KEY = object : CoroutineContext.Key<InfiniteAnimationPolicy> {}
    }
}
