package app.runtime

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** Picks the elements of a caller's context that a run started elsewhere should keep. */
object ContextElements {
    /** All but the caller's job and dispatcher: its name, frame clock and the like. */
    @JvmStatic
    fun find(context: CoroutineContext): CoroutineContext = context.minusKey(Job).minusKey(ContinuationInterceptor)
}
