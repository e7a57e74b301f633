/*
 * Runs the suspend bodies ResumableLambda holds for different receivers and selectors, calling
 * each as a one-argument suspend function through runWith's cast. Two test clocks replace real
 * time. InstantDelay resumes every delay at once and records its length, and StepClock hands out
 * frames 16 ms apart after one yield each, so counts of frames can be asserted. The cases cover a
 * LiveData job timeout, waiting for drawable invalidation, reading preferences, and collecting an
 * interaction flow. They also cover animation and frame loops, plus a few bodies that finish in
 * one pass, with Robolectric providing the Android classes.
 */
package app.coroutine

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.lifecycle.g_2
import collections.Empty
import coroutines.JobImpl
import data.DataSource
import drawables.DrawableCallback
import flows.FlowProducer
import interaction.FlowMapper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.OptionalValue
import sources.FlowSource
import timers.LifecycleTimer

@RunWith(RobolectricTestRunner::class)
class ResumableLambdaTest {

    /** Runs delays at once and records what they asked for, so the 5 s wait takes no time. */
    private class InstantDelay : CoroutineDispatcher(), Delay {
        val delays = ArrayList<Long>()

        /**
         * Runs each block inline, and with isDispatchNeeded false, coroutines resume on the
         * calling thread without being queued.
         */
        override fun dispatch(context: CoroutineContext, block: Runnable) = block.run()

        override fun isDispatchNeeded(context: CoroutineContext) = false

        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
            delays.add(timeMillis)
            // Resumes synchronously inside this call, so code after the delay runs before
            // scheduleResumeAfterDelay returns.
            continuation.resumeWith(Result.success(Unit))
        }
    }

    /** Starts the body the way its callers do: invoked with its receiver and a continuation. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun ResumableLambda.runWith(receiver: Any?): Any? = (this as suspend (Any?) -> Any?)(receiver)

    @Test
    fun liveDataJobIsCancelledAfterFiveSecondsWithoutObservers() {
        val job = JobImpl(null)
        val timer = LifecycleTimer(g_2(), job)
        val clock = InstantDelay()
        // The LiveData has no observers, so the body waits 5000 ms, cancels the job and clears the
        // timer's reference.
        runBlocking(clock) { ResumableLambda(timer, null, 14).runWith(null) }
        assertEquals(listOf(5000L), clock.delays)
        assertTrue(job.isCancelled)
        assertNull(timer.job)
    }

    @Test
    fun liveDataJobKeepsRunningWhileObserved() {
        // With an observer registered, the same body leaves the job running and still referenced.
        val liveData = g_2().apply { observeForever(Any()) }
        val job = JobImpl(null)
        val timer = LifecycleTimer(liveData, job)
        runBlocking(InstantDelay()) { ResumableLambda(timer, null, 14).runWith(null) }
        assertSame(job, timer.job)
        assertTrue(job.isActive)
    }

    @Test
    fun drawableAwaitResumesOnInvalidation() = runBlocking {
        val drawable = ColorDrawable()
        // Returns Unit without the test invalidating anything, and leaves a DrawableCallback
        // installed on the drawable.
        assertEquals(Unit, ResumableLambda(drawable, null, 13).runWith(null))
        assertTrue(drawable.callback is DrawableCallback)
    }

    @Test
    fun drawableAwaitSuspendsUntilInvalidatedAndCancellationRemovesCallback() = runBlocking {
        val silent = object : Drawable() {
            // An empty invalidateSelf means only the explicit invalidateDrawable call below can
            // end the wait.
            override fun invalidateSelf() {}
            override fun draw(canvas: Canvas) {}
            override fun setAlpha(alpha: Int) {}
            override fun setColorFilter(colorFilter: ColorFilter?) {}
            @Deprecated("Deprecated in Java")
            override fun getOpacity() = PixelFormat.TRANSLUCENT
        }
        var result: Any? = null
        // Undispatched, so the body reaches its suspension, with the callback installed, before
        // launch returns.
        val awaiting = launch(start = CoroutineStart.UNDISPATCHED) { result = ResumableLambda(silent, null, 13).runWith(null) }
        assertFalse(awaiting.isCompleted)
        // Calling the installed callback directly resumes the waiting body.
        silent.callback!!.invalidateDrawable(silent)
        awaiting.join()
        assertEquals(Unit, result)

        val cancelled = launch(start = CoroutineStart.UNDISPATCHED) { ResumableLambda(silent, null, 13).runWith(null) }
        assertTrue(silent.callback is DrawableCallback)
        // Cancelling while suspended removes the callback, so the drawable ends with none.
        cancelled.cancel()
        cancelled.join()
        assertNull(silent.callback)
    }

    @Test
    fun preferencesAreReadAsMapOrEmpty() = runBlocking {
        val values = mapOf("theme" to "dark")
        // The flow emits the stored map first and an empty map second; the result equals the
        // first.
        val stored = DataSource { flowOf(OptionalValue(values), OptionalValue(emptyMap<String, Any?>())) }
        assertEquals(values, ResumableLambda(stored, null, 16).runWith(null))
        // An empty flow yields Empty.INSTANCE rather than failing.
        assertSame(Empty.INSTANCE, ResumableLambda(DataSource { emptyFlow() }, null, 16).runWith(null))
    }

    @Test
    fun interactionFlowIsCollectedToItsEnd() = runBlocking {
        val seen = ArrayList<Any?>()
        val interactions = flow {
            emit("press")
            // The yield makes collection suspend between the two emissions, so "release" is seen
            // only if collecting goes on after resuming.
            yield()
            emit("release")
        }
        val mapper = FlowMapper(FlowSource(FlowProducer(interactions.onEach { seen.add(it) })))
        assertEquals(Unit, ResumableLambda(mapper, null, 10).runWith(null))
        assertEquals(listOf("press", "release"), seen)
    }

    /** Frames 16 ms apart, counted, each after one yield. */
    private class StepClock : runtime.FrameClock {
        var frames = 0
        override suspend fun <R> awaitFrame(onFrame: (Long) -> R): R {
            yield()
            // The n-th frame reports n × 16,000,000 ns; the third reports 48,000,000.
            return onFrame(++frames * 16_000_000L)
        }
    }

    @Test
    fun stateHolderRunsItsAnimationToTheTarget() = runBlocking {
        val holder = AnimatedStateHolder().apply {
            value = 32_000_000L
            target.value = "B"
            fraction = 1f
        }
        AnimatableValue(holder).animateTo(1f)
        val clock = StepClock()
        kotlinx.coroutines.withContext(clock) { ResumableLambda(holder, null, 0).runWith(null) }
        // Exactly three frames are taken; after them nothing is running and current has the target
        // "B".
        assertEquals(3, clock.frames)
        assertFalse(holder.animatable.isRunning())
        assertEquals("B", holder.current.value)
    }

    @Test
    fun frameLoopWaitsAFramePerPassUntilTheScopeEnds() = runBlocking {
        val clock = StepClock()
        val scope = object : kotlinx.coroutines.CoroutineScope {
            // A Job of its own, not a child of runBlocking, so cancelling it ends only the loop.
            override val coroutineContext = kotlinx.coroutines.Job()
        }
        val loop = launch(clock) { ResumableLambda(2, null).runWith(scope) }
        while (clock.frames < 3) yield()
        scope.coroutineContext.cancel()
        loop.join()
        // One more frame may begin before the loop sees the cancellation, so both 3 and 4 are
        // accepted.
        assertTrue(clock.frames in 3..4)
    }

    @Test
    fun viewModelLoopRunsThePendingTaskAFrameAfterEachUpdate() = runBlocking {
        var runs = 0
        val updates = kotlinx.coroutines.channels.Channel<Any?>(kotlinx.coroutines.channels.Channel.UNLIMITED)
        val state = ui.ViewModelState(null, channels.EventChannel(updates))
        val clock = StepClock()
        val loop = launch(clock) { ResumableLambda(state, null, 3).runWith(null) }
        repeat(3) { yield() }
        // With no update yet, the loop waits without asking for any frame.
        assertEquals(0, clock.frames)
        state.pending = tasks.PendingTask { runs++ }
        // An update with a pending task set makes the loop take one frame and then run the task
        // once.
        updates.send(Unit)
        repeat(5) { yield() }
        assertEquals(1, clock.frames)
        assertEquals(1, runs)
        loop.cancel()
    }

    @Test
    fun springBringsTheFractionBackToZero() = runBlocking {
        val animatable = AnimatableValue(AnimatedStateHolder()).apply { fraction = 1f }
        kotlinx.coroutines.withContext(StepClock()) {
            // Runs until the spring settles, which must bring fraction back to exactly 0.
            ResumableLambda(plugin.PluginDispatcher(null, animatable), null, 7).runWith(null)
        }
        assertEquals(0f, animatable.fraction, 0f)
        assertFalse(animatable.isRunning())
    }

    @Test
    fun hostSelectPointerHandlerAndScopedRunnerRun() = runBlocking {
        val host = animation.AnimationHost()
        // The second argument, 3, becomes the host's selected index.
        ResumableLambda(host, 3, null).runWith(null)
        assertEquals(3, host.selectedIndex)

        val scopes = ArrayList<Any?>()
        val node = nodes.PointerNode { scope, _ -> scopes.add(scope); Unit }
        // The handler is called once, with the node itself as its scope.
        ResumableLambda(node, null, 8).runWith(null)
        assertEquals(listOf<Any?>(node), scopes)

        var ran = false
        // The block suspends at its yield and still completes before runWith returns.
        ResumableLambda(runners.ScopeRunner { yield(); ran = true }, null, 15).runWith(null)
        assertTrue(ran)
    }
}
