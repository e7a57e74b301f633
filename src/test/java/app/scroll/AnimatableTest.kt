/*
 * Exercises Animatable.animateToZero from a value of 1.0 under StepClock, a frame clock that
 * yields and then advances 16 ms per frame. The first callback receives each frame's move. The
 * second callback counts frames. Afterwards the tests check value, velocity, lastFrameTime and
 * isRunning. A DurationScale in the coroutine context changes how many frames are used, and a
 * clock that never delivers a frame is used to test overlapping calls and cancellation.
 */
package app.scroll

import animation.AnimationUtils
import animation.TweenDefaults
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import motion.DurationScale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import runtime.FrameClock

class AnimatableTest {

    /**
     * Each test gets its own animatable, so isRunning and lastFrameTime never carry over from
     * another test.
     */
    private fun animatable() = Animatable(AnimationUtils.tween(100, 0, TweenDefaults.EASING, 2))

    @Test
    fun framesToRestAtScaleOneThenSnapsTheRest() = runBlocking {
        val animatable = animatable()
        animatable.value = 1.0f
        val moves = ArrayList<Float>()
        var afterFrames = 0
        withContext(StepClock()) {
            animatable.animateToZero({ moves.add(it as Float) }, { afterFrames++ })
        }
        assertEquals(0.0f, animatable.value, 0.0f)
        // The moves add up to the whole distance from 1.0 to 0 (within 1e-4), so the final snap
        // loses nothing.
        assertEquals(1.0f, moves.sum(), 1e-4f)
        // The frame before the snap left less than 0.01; the snap hands on exactly that.
        assertTrue(moves.last() > 0.0f && moves.last() < 0.01f)
        assertTrue(moves.size > 3)
        // The second callback runs once for every move passed to the first.
        assertEquals(moves.size, afterFrames)
        // On finishing, lastFrameTime goes back to Long.MIN_VALUE; the cancellation test expects
        // the same reset.
        assertEquals(Long.MIN_VALUE, animatable.lastFrameTime)
        assertEquals(0.0f, animatable.velocity.value, 0.0f)
        assertFalse(animatable.isRunning)
    }

    @Test
    fun scaleZeroRunsOneFrame() = runBlocking {
        val animatable = animatable()
        animatable.value = 1.0f
        val moves = ArrayList<Float>()
        var afterFrames = 0
        // At a duration scale of 0, the whole distance of 1.0 is covered in a single frame.
        withContext(StepClock() + DurationScale(0.0f)) {
            animatable.animateToZero({ moves.add(it as Float) }, { afterFrames++ })
        }
        assertEquals(listOf(1.0f), moves)
        assertEquals(1, afterFrames)
        assertEquals(0.0f, animatable.value, 0.0f)
    }

    @Test
    fun secondCallWhileRunningIsRefusedAndCancellationResets() = runBlocking {
        val animatable = animatable()
        animatable.value = 1.0f
        // awaitFrame suspends until cancelled, so the first animation never receives a frame and
        // stays running.
        val neverClock = object : FrameClock {
            override suspend fun <R> awaitFrame(onFrame: (Long) -> R): R = awaitCancellation()
        }
        // UNDISPATCHED runs the body immediately up to its first suspension, so the animatable is
        // already marked running before the second call.
        val first = launch(neverClock, start = CoroutineStart.UNDISPATCHED) {
            animatable.animateToZero({}, {})
        }
        try {
            // The second call must throw before calling either callback, because each callback
            // would fail the test.
            animatable.animateToZero({ fail() }, { fail() })
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("animateToZero called while previous animation is running", e.message)
        }
        assertTrue(animatable.isRunning)
        first.cancel()
        first.join()
        assertFalse(animatable.isRunning)
        assertEquals(Long.MIN_VALUE, animatable.lastFrameTime)
        // No frame was ever applied, so the value is still the starting 1.0 after cancellation.
        assertEquals(1.0f, animatable.value, 0.0f)
    }
}
