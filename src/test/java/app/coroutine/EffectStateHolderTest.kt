/*
 * Drives EffectStateHolder's frame loop with a frame clock the test feeds by hand, and checks how
 * two linear RunningAnimations advance. runTransition builds a composer whose context carries the
 * test clock and a DurationScale, then starts the holder with runWhenActive. It then sends frame
 * times one at a time, yielding after each so the loop handles the frame before the next one or
 * the checks. Both animations are fields added to the holder's pending items in init, so every
 * test starts with the same pair.
 */
package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import motion.DurationScale
import org.junit.Assert.assertEquals
import org.junit.Test
import runtime.ComposerImpl
import runtime.FrameClock

class EffectStateHolderTest {
    // A frame clock whose frames the test sends, in nanoseconds.
    private class TestClock : FrameClock {
        val frames = Channel<Long>()

        /**
         * Suspends on the channel until the test sends a time, so the loop moves exactly one frame
         * per send.
         */
        override suspend fun <R> awaitFrame(onFrame: (Long) -> R): R = onFrame(frames.receive())
    }

    // Linear over the given milliseconds.
    private class Linear(val millis: Long) : AnimationConfig {
        override fun durationNanos(): Long = millis * 1_000_000L

        /**
         * Progress is play time over duration; 50 ms of a 100 ms animation gives 0.5.
         */
        override fun progress(playTimeNanos: Long): Float = playTimeNanos.toFloat() / durationNanos()
    }

    private class ScopeCapturingComposer(scope: CoroutineScope, clock: TestClock, scale: Float) :
        ComposerImpl(scope.coroutineContext + clock + DurationScale(scale)) {
        val scopes = mutableListOf<d0.t0_2?>()

        /**
         * Keeps each scope r() returns, so a later test can invoke the restart it holds.
         */
        override fun r(): d0.t0_2? = super.r().also { scopes += it }
    }

    private val transition = EffectStateHolder()
    /**
     * Goes from 0 to 100 over 100 ms.
     */
    private val first = RunningAnimation(transition, 0.0f, 100.0f, null, Linear(100))
    /**
     * Goes from 10 to 20 over 200 ms, so it finishes later than first.
     */
    private val second = RunningAnimation(transition, 10.0f, 20.0f, null, Linear(200))

    init {
        transition.pendingItems.add(first)
        transition.pendingItems.add(second)
    }

    private fun values() = listOf(first.value.value, second.value.value)

    private fun runTransition(
        scale: Float,
        frameMillis: List<Long>,
        afterFirstFrame: () -> Unit = {},
        check: () -> Unit,
    ) = runBlocking {
        val clock = TestClock()
        val composer = ScopeCapturingComposer(this, clock, scale)
        transition.runWhenActive(composer, 0)
        // All frame times sit on a 1 s base. The first frame fixes the start, and play time is
        // counted from it, so 50 in the list means 50 ms played.
        for (millis in frameMillis) {
            // A frame nobody waits for fails the test instead of hanging it.
            withTimeout(5_000) { clock.frames.send(1_000_000_000L + millis * 1_000_000L) }
            yield()
            // The check compares values, so afterFirstFrame would also run on a later frame equal
            // to the first; the lists here have no repeats.
            if (millis == frameMillis[0]) afterFirstFrame()
        }
        check()
        // Cancels the loop still waiting on the clock; runBlocking would otherwise wait for it
        // forever.
        coroutineContext.cancelChildren()
    }

    @Test
    fun framesAdvanceEveryAnimationUntilAllFinish() = runTransition(1.0f, listOf(0, 50)) {
        // At 50 ms, first reaches 0.5 of 0 to 100, which is 50. Second reaches 0.25 of 10 to 20,
        // which is 12.5. Second is still running, so the holder stays active.
        assertEquals(listOf(50.0f, 12.5f), values())
        assertEquals(true, transition.active.value)
    }

    @Test
    fun lastFrameEndsTheRun() = runTransition(1.0f, listOf(0, 100, 200)) {
        // At 200 ms both have reached their durations and hold their targets, and the run ends
        // with active false.
        assertEquals(listOf(100.0f, 20.0f), values())
        assertEquals(listOf(true, true), listOf(first.isFinished, second.isFinished))
        assertEquals(false, transition.active.value)
    }

    @Test
    fun scaleStretchesPlayTime() = runTransition(2.0f, listOf(0, 100)) {
        // With scale 2, frames 100 ms apart count as 50 ms of play, so the values match the
        // unscaled run at 50 ms.
        assertEquals(listOf(50.0f, 12.5f), values())
    }

    @Test
    fun scaleZeroJumpsToTheEndsAndWaits() = runTransition(
        0.0f,
        listOf(0, 50, 100),
        // A new target would be jumped to as well if frames still reached the transition.
        afterFirstFrame = { first.animation = TargetAnimation(Linear(100), null, 0.0f, 300.0f, null) },
    ) {
        // first still reads 100, not 300, and the holder is inactive after the jump.
        assertEquals(listOf(100.0f, 20.0f), values())
        assertEquals(false, transition.active.value)
    }

    @Test
    fun restartOnceHiddenAndInactiveStopsTheFrames() = runBlocking {
        val composer = ScopeCapturingComposer(this, TestClock(), 1.0f)
        transition.runWhenActive(composer, 0)
        yield()
        // One child is running once the holder is started.
        val launched = coroutineContext.job.children.count { it.isActive }
        transition.visible.value = false
        // The restart the transition registered composes it again.
        composer.scopes.single()!!.d.invoke(composer, 0)
        val running = coroutineContext.job.children.count { it.isActive }
        coroutineContext.cancelChildren()
        // After visible is set false and the scope is composed again, no child is running.
        assertEquals(listOf(1, 0), listOf(launched, running))
    }
}
