/*
 * Runs one scroll request as an animated block at default scroll priority and marks the state as
 * scrolling while it runs. Pending requests are flushed on success. Every exit clears the flag,
 * finishes the requests and resets launched.
 */
package app.scroll

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import priority.ScrollPriority

class TimedRunLambda(
    @JvmField val state: ScrollState,
    @JvmField val animatable: Animatable,
    @JvmField val request: ScrollRequest,
    @JvmField val delayMillis: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val requests = state.requests
        val job = scope.coroutineContext.job
        var cancellation: CancellationException? = null
        try {
            try {
                state.scrolling = true
                state.logic.scroll(
                    ScrollPriority.Default,
                    ScrollAnimationBlock(animatable, state, request, delayMillis, job)
                )
                requests.flush()
            } catch (e: CancellationException) {
                // The cancellation is kept so finish receives it, then rethrown so the coroutine
                // still cancels. On other exceptions finish gets null.
                cancellation = e
                throw e
            }
        } finally {
            state.scrolling = false
            requests.finish(cancellation)
            state.launched = false
        }
    }
}
