/*
 * Runs TimedRunLambda for one ScrollRequest of 40 inside a coroutine on StepClock. Three receivers
 * are used: one consumes everything, one consumes nothing and one throws. In each case the state's
 * scrolling and launched flags must end false. The request's done job shows whether it completed
 * or was cancelled, and with which cause.
 */
package app.scroll

import animation.AnimationUtils
import animation.TweenDefaults
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TimedRunLambdaTest {

    private fun runScroll(state: ScrollState, request: ScrollRequest) = runBlocking {
        // launched is set beforehand so the tests can see the lambda reset it.
        state.launched = true
        val animatable = Animatable(AnimationUtils.tween(100, 0, TweenDefaults.EASING, 2))
        launch(StepClock()) {
            // The lambda receives the launched coroutine's own scope. join() waits for it to
            // finish before any assertion runs.
            TimedRunLambda(state, animatable, request, 0L).invoke(this)
        }.join()
    }

    @Test
    fun successFlushesTheRequests() {
        var scrolled = 0.0f
        val request = ScrollRequest(40.0f)
        val state = ScrollState(ScrollLogic({ delta -> scrolled += delta; delta }, true, false))
        runScroll(state, request)
        // The receiver consumed every delta, so the deltas sum to 40 and nothing remains.
        assertEquals(40.0f, scrolled, 1e-3f)
        assertTrue(request.done.isCompleted && !request.done.isCancelled)
        assertEquals(0.0f, request.remaining, 1e-3f)
        assertFalse(state.scrolling)
        assertFalse(state.launched)
        assertTrue(state.requests.requests.isEmpty())
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun unconsumedScrollCancelsAndFinishesWithTheCancellation() {
        val request = ScrollRequest(40.0f)
        var wasScrolling = false
        lateinit var state: ScrollState
        // lateinit lets the receiver read state.scrolling while it runs. Seeing true shows the
        // flag is set during the scroll.
        state = ScrollState(ScrollLogic({ wasScrolling = state.scrolling; 0.0f }, true, false))
        runScroll(state, request)
        assertTrue(wasScrolling)
        assertTrue(request.done.isCancelled)
        val cause = request.done.getCompletionExceptionOrNull()
        // When nothing is consumed, the request is cancelled with a CancellationException whose
        // message contains "not consumed".
        assertTrue(cause is CancellationException && cause.message!!.contains("not consumed"))
        assertFalse(state.scrolling)
        assertFalse(state.launched)
        assertTrue(state.requests.requests.isEmpty())
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun otherFailureFinishesWithoutACause() {
        val request = ScrollRequest(40.0f)
        val state = ScrollState(ScrollLogic({ throw IllegalStateException("receiver") }, true, false))
        // The receiver's exception escapes runScroll. The request is still cancelled, but its
        // cause does not carry the receiver's message.
        val failure = runCatching { runScroll(state, request) }.exceptionOrNull()
        assertEquals("receiver", failure?.message)
        assertTrue(request.done.isCancelled)
        assertFalse(request.done.getCompletionExceptionOrNull()!!.message!!.contains("receiver"))
        assertFalse(state.scrolling)
        assertFalse(state.launched)
    }
}
