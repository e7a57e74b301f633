/*
 * Runs CoroutineTask bodies the way their callers do and checks their effects. These include
 * swiping to a target, reacting to sharing commands and start modes, starting input, capturing
 * scroll images, seeking transitions, locking a mutex and replacing sessions. block adapts a
 * suspend body to the raw argument-plus-continuation function the constructors take. upstream
 * gives a flowOf that also satisfies flow.Flow.
 */
package app.coroutine

import android.graphics.Point
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.os.CancellationSignal
import android.view.ScrollCaptureSession
import android.view.Surface
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.function.Consumer

@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class CoroutineTaskTest {
    /** Runs the task the way its callers do: invoked with its receiver and a continuation. */
    private suspend fun CoroutineTask.runWith(receiver: Any?): Any? = (this as suspend (Any?) -> Any?)(receiver)

    private fun block(body: suspend (Any?) -> Any?) = object : Function2<Any?, Any?, Any?> {
        // startCoroutineUninterceptedOrReturn returns COROUTINE_SUSPENDED when the body suspends,
        // which is the contract a raw suspend function must follow.
        override fun invoke(p1: Any?, p2: Any?): Any? = body.startCoroutineUninterceptedOrReturn(p1, p2 as Continuation<Any?>)
    }

    private fun upstream(vararg values: Any?) = object : flow.Flow, Flow<Any?> by flowOf(*values) {}

    @Test
    fun swipeAnimatesToTargetThenCallsBackOnlyWhenNotThere() = runBlocking {
        val state = SwipeState("A")
        val reached = ArrayList<Any?>()
        val callback = d0.j0_2(object : Function1<Any?, Any?> {
            override fun invoke(p1: Any?): Any? = reached.add(p1)
        })
        val spec = d0.j0_2(SwipeSpec(32))
        // The target equals the current value A, so the callback is not called.
        CoroutineTask("A", state, spec, callback, null, 0).runWith(null)
        assertTrue(reached.isEmpty())
        CoroutineTask("B", state, spec, callback, null, 0).runWith(null)
        assertEquals("B", state.currentValue)
        assertEquals(listOf("B"), reached)
    }

    @Test
    fun sharingCommandStartsStopsAndResets() = runBlocking {
        val shared = MutableStateFlow<Any?>(0)
        // upstream emits 1 and then 2, so after START the shared value is 2. The 0 is the value a
        // reset restores.
        val onCommand = CoroutineTask(upstream(1, 2), shared, 0, null, 2)
        onCommand.runWith(SharingCommand.START)
        assertEquals(2, shared.value)
        shared.value = 5
        // STOP keeps the last value, here the 5 set by hand.
        onCommand.runWith(SharingCommand.STOP)
        assertEquals(5, shared.value)
        onCommand.runWith(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        assertEquals(0, shared.value)
        val noInitial = CoroutineTask(upstream(1), shared, flow.FlowSupport.NO_VALUE, null, 2)
        // With NO_VALUE there is nothing to reset to, so a reset throws
        // UnsupportedOperationException.
        assertTrue(runCatching { noInitial.runWith(SharingCommand.STOP_AND_RESET_REPLAY_CACHE) }.exceptionOrNull() is UnsupportedOperationException)
    }

    @Test
    fun sharingStartsEagerlyLazilyOrByCommand() = runBlocking {
        val eager = MutableStateFlow<Any?>(0)
        // Eagerly collects the upstream before returning, leaving 2.
        CoroutineTask(SharingStarted.Eagerly, upstream(1, 2), eager, 0, null).runWith(null)
        assertEquals(2, eager.value)

        val lazy = MutableStateFlow<Any?>(0)
        val lazyJob = launch { CoroutineTask(SharingStarted.Lazily, upstream(1, 2), lazy, 0, null).runWith(null) }
        yield()
        // Lazily has not collected anything yet after a yield. The first call that follows
        // subscribes and then sees 2.
        assertEquals(0, lazy.value)
        assertEquals(2, lazy.first { it == 2 })
        lazyJob.join()

        val byCommand = MutableStateFlow<Any?>(0)
        val commandJob = launch { CoroutineTask(SharingStarted.WhileSubscribed(), upstream(1, 2), byCommand, 0, null).runWith(null) }
        yield()
        assertEquals(0, byCommand.value)
        assertEquals(2, byCommand.first { it == 2 })
        // This job is cancelled instead of joined, because unlike the lazy one it is not waited on
        // to finish.
        commandJob.cancel()
    }

    @Test
    fun inputScopeStartsTheInputMethodAfterOnStart() = runBlocking {
        val log = ArrayList<Any?>()
        val state = object : input.InputState {}
        val scope = object : ui.InputScope {
            override suspend fun startInputMethod(handler: input.InputHandler?, state: input.InputState?): Nothing {
                log.add("start")
                // startInputMethod never returns, so the job has to be cancelled at the end of the
                // test.
                awaitCancellation()
            }
        }
        val onStart = object : Function1<Any?, Any?> {
            override fun invoke(p1: Any?): Any? = log.add(p1)
        }
        val job = launch { CoroutineTask(onStart, null, state, null, 4).runWith(scope) }
        yield()
        // onStart receives the state before the input method starts.
        assertEquals(listOf<Any?>(state, "start"), log)
        job.cancelAndJoin()
    }

    @Test
    fun scrollCaptureHandsTheDrawnImageRectToTheConsumer() = runBlocking {
        val callback = object : scrollcapture.ScrollCaptureCallback() {
            override fun onScrollCaptureSearch(signal: CancellationSignal, onReady: Consumer<Rect>) {}
            override fun onScrollCaptureStart(session: ScrollCaptureSession, signal: CancellationSignal, onReady: Runnable) {}
            override fun onScrollCaptureImageRequest(session: ScrollCaptureSession, signal: CancellationSignal, captureArea: Rect, onComplete: Consumer<Rect>) {
                // Reports a rect 5 tall from the top of the requested area. The drawn result (1,
                // 2, 30, 7) shows the reported rect is passed on unchanged.
                onComplete.accept(Rect(captureArea.left, captureArea.top, captureArea.right, captureArea.top + 5))
            }
            override fun onScrollCaptureEnd(onReady: Runnable) {}
        }
        val session = ScrollCaptureSession(Surface(SurfaceTexture(0)), Rect(0, 0, 10, 10), Point(0, 0))
        val drawn = ArrayList<Rect>()
        CoroutineTask(callback, session, Rect(1, 2, 30, 40), Consumer<Rect> { drawn.add(it) }, null, 5).runWith(null)
        assertEquals(listOf(Rect(1, 2, 30, 7)), drawn)
    }

    @Test
    fun seekableTransitionSnapsToANewTargetOrAnimatesBack() = runBlocking {
        val (first, second) = states.TargetState() to states.TargetState()
        val state = SeekableState(first)
        state.fraction.floatValue = 0.5f
        val transition = Transition(300_000_000L)
        // Without state.transition set to this transition, the call leaves the target at first and
        // the fraction at 0.5.
        CoroutineTask(state, second, transition, null, 6).runWith(this)
        assertSame(first, state.targetValue.value)
        assertEquals(0.5f, state.fraction.floatValue, 0f)

        state.transition = transition
        // Once the transition is set and no frame clock is present, the call snaps to second with
        // fraction 0.
        CoroutineTask(state, second, transition, null, 6).runWith(this)
        assertSame(second, state.targetValue.value)
        assertEquals(0f, state.fraction.floatValue, 0f)

        state.fraction.floatValue = 0.5f
        val seen = ArrayList<Float>()
        // Each frame advances time by 16 ms and records the fraction after onFrame has run.
        val clock = object : runtime.FrameClock {
            var time = 0L
            override suspend fun <R> awaitFrame(onFrame: (Long) -> R): R {
                time += 16_000_000L
                return onFrame(time).also { seen += state.fraction.floatValue }
            }
        }
        // At fraction 0.5 of the 300 ms transition, half of it remains to animate back.
        withContext(clock) { CoroutineTask(state, second, transition, null, 6).runWith(this) }
        assertSame(second, state.targetValue.value)
        assertEquals(0f, state.fraction.floatValue, 0f)
        // 150 ms of tween at 16 ms a frame, each frame lower than the last.
        assertEquals(11, seen.size)
        assertEquals(seen.sortedDescending(), seen)
    }

    @Test
    fun mutexIsUnlockedWhenTheBlockThrows() = runBlocking {
        val mutex = sync.Mutex()
        // Yielding before the throw makes the failure happen after a suspension, while the lock is
        // held.
        val failing = CoroutineTask(mutex, block { yield(); throw IllegalStateException("boom") }, null)
        assertEquals("boom", runCatching { failing.runWith(null) }.exceptionOrNull()?.message)
        assertFalse(mutex.mutex.isLocked)
        var ranLocked = false
        // The block records whether the mutex was locked while it ran.
        CoroutineTask(mutex, block { ranLocked = mutex.mutex.isLocked; Unit }, null).runWith(null)
        assertTrue(ranLocked)
        assertFalse(mutex.mutex.isLocked)
    }

    @Test
    fun newSessionCancelsAndJoinsThePreviousOne() = runBlocking {
        val holder = AtomicReference<Any?>()
        val log = ArrayList<String>()
        var made = 0
        val initializer = object : Function1<Any?, Any?> {
            // Each call names a new session, so the first is session0 and the second is session1.
            override fun invoke(p1: Any?): Any? = "session${made++}"
        }
        val sessionBlock = block { value ->
            log.add("start $value")
            // session0 waits until cancelled and logs its end in finally, so the log shows whether
            // that cleanup ran before the next session started.
            if (value == "session0") {
                try {
                    awaitCancellation()
                } finally {
                    log.add("end $value")
                }
            }
            "done $value"
        }
        val task = CoroutineTask(initializer, holder, sessionBlock, null)
        val first = launch { task.runWith(this) }
        yield()
        // Starting a second run while the first is suspended cancels the first and waits for its
        // finally before starting session1.
        val second = async { task.runWith(this) }
        assertEquals("done session1", second.await())
        assertTrue(first.isCancelled)
        assertEquals(listOf("start session0", "end session0", "start session1"), log)
        // The holder is empty once the session has finished.
        assertNull(holder.get())
    }
}
