/*
 * Exercises StatefulSuspendLambda in roles chosen by its constructor arguments. These are handling
 * the newest buffered channel value, mutual exclusion in which a new mutator interrupts the old,
 * tap gestures, and following a setting while a lifecycle observer is attached. The others are
 * running a block while a lifecycle is started and running preference migrations. HandLifecycle
 * moves a lifecycle through events by hand and exposes its observers, so tests can assert on
 * registration and removal. Most tests run in runBlocking and use yield, join or coroutineScope to
 * let launched work settle before asserting.
 */
package app.coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import android.view.View
import android.view.ViewConfiguration
import app.gesture.PressTracker
import app.input.PointerInputHandler
import app.input.Press
import app.mutation.MutationLock
import app.platform.CompositionLifecycleObserver
import app.platform.FloatTarget
import app.prefs.PrefsMigration
import app.runtime.CompositionRunner
import app.runtime.ValueState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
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
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class StatefulSuspendLambdaTest {
    /** A lifecycle moved by hand: each event sets its state and reaches every observer. */
    private class HandLifecycle : Lifecycle(), LifecycleOwner {
        val observers = ArrayList<LifecycleEventObserver>()
        override var currentState = State.INITIALIZED
        override val lifecycle: Lifecycle get() = this
        override fun addObserver(observer: LifecycleObserver) {
            // The cast means only LifecycleEventObserver instances can be added to this lifecycle.
            observers.add(observer as LifecycleEventObserver)
        }
        override fun removeObserver(observer: LifecycleObserver) {
            observers.remove(observer)
        }
        fun move(vararg events: Event) = events.forEach { event ->
            currentState = event.targetState
            // Iterates over a copy, so an observer can remove itself while an event is being
            // delivered.
            observers.toList().forEach { it.onStateChanged(this, event) }
        }
    }

    @Test
    fun newestBufferedValueIsHandledAndChannelEndEndsIt() = runBlocking {
        val channel = Channel<Any?>(Channel.UNLIMITED)
        listOf(1, 2, 3).forEach { channel.send(it) }
        channel.close()
        val handled = ArrayList<Any?>()
        val lastHandled = ValueState(null)
        coroutineScope {
            StatefulSuspendLambda(channel, ValueHandler { handled.add(it) }, ValueState(null), lastHandled).invoke(this)
        }
        // With 1, 2 and 3 buffered before close, value 1 is never handled; 2 and then 3 are, and
        // lastHandled ends at 3. The closed channel ends the call.
        assertEquals(listOf(2, 3), handled)
        assertEquals(3, lastHandled.value)
    }

    @Test
    fun secondMutatorCancelsTheFirst() = runBlocking {
        val mutex = MutatorMutex()
        var interruption: Throwable? = null
        val first = launch {
            try {
                StatefulSuspendLambda(mutex) { awaitCancellation() }.invoke(this)
            } catch (e: CancellationException) {
                interruption = e
            }
        }
        // Lets the first mutator take the mutex and suspend before the second one starts.
        yield()
        var secondRan = false
        launch { StatefulSuspendLambda(mutex) { secondRan = true }.invoke(this) }.join()
        assertTrue(first.isCancelled)
        // The first mutator is cancelled with MutationInterruptedException, the second runs, and
        // afterwards the mutex is unlocked with no current owner.
        assertTrue(interruption is MutationInterruptedException)
        assertTrue(secondRan)
        assertNull(mutex.current.get())
        assertFalse(mutex.mutex.isLocked)
    }

    @Test
    fun mutationLockRunsTheBlockAsItsOwnerThenClears() = runBlocking {
        val lock = MutationLock()
        var ownerJob: Any? = null
        var locked = false
        launch {
            StatefulSuspendLambda(lock) {
                // Read inside the block, while this call holds the lock.
                ownerJob = lock.current.get()?.job
                locked = lock.mutex.isLocked
            }.invoke(this)
        }.join()
        assertTrue(locked)
        assertTrue(ownerJob != null)
        assertNull(lock.current.get())
        assertFalse(lock.mutex.isLocked)
    }

    @Test
    fun tapGestureReportsPressTapLongPressAndDoubleTap() = runBlocking {
        val handler = PointerInputHandler()
        val log = ArrayList<Any?>()
        var tracker: PressTracker? = null
        // Keeps the tracker and logs whether the press was already released at the time onPress
        // runs.
        val onPress: suspend PressTracker.(Any?) -> Unit = { tracker = this; log.add("press $it released=$released") }
        // Both timeouts come from ViewConfiguration, so the press times below are set relative to
        // the platform's values.
        val long = ViewConfiguration.getLongPressTimeout().toLong()
        val double = ViewConfiguration.getDoubleTapTimeout().toLong()
        coroutineScope {
            StatefulSuspendLambda(handler, onPress, { it: Any? -> log.add("double $it") }, { it: Any? -> log.add("long $it") },
                { it: Any? -> log.add("tap $it") }, 3).invoke(this)
            @Suppress("UNCHECKED_CAST")
            val gesture = handler.gestures.single() as suspend (Any?) -> Unit
            gesture(Press("a", 0, 10))
            // From a's 10 to b's 20 + double is more than the double-tap timeout, so a ends as a
            // tap. b spans exactly the long-press timeout and ends as a long press.
            gesture(Press("b", 20 + double, 20 + double + long))
            gesture(Press("c", 10_000, 10_010))
            // d starts exactly the double-tap timeout after c's 10,010, and the pair is reported
            // as a double tap on d.
            gesture(Press("d", 10_010 + double, 10_020 + double))
            gesture(Press("e", 20_000, 20_010))
            assertEquals("e waits the double-tap timeout", "press e released=false", log.last())
        }
        assertEquals(listOf("press a released=false", "press b released=false", "tap a", "long b",
            "press c released=false", "press d released=false", "double d", "press e released=false", "tap e"), log)
        // The final press reached its release.
        assertTrue(tracker!!.released)
    }

    @Test
    fun runnerFollowsTheSettingUntilCancelledThenRemovesTheObserver() = runBlocking {
        val lifecycle = HandLifecycle()
        val observer = CompositionLifecycleObserver()
        lifecycle.addObserver(observer)
        val target = Ref.ObjectRef<FloatTarget>()
        // Starts at 0, so the seeding to 1 can be seen.
        target.element = FloatTarget(0f)
        val view = View(RuntimeEnvironment.getApplication())
        val job = launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
            StatefulSuspendLambda(target, CompositionRunner(EmptyCoroutineContext), lifecycle, observer, view, 4).invoke(this)
        }
        // Seeded from the setting (1 by default) before its flow is collected.
        assertEquals(1f, target.element.state.floatValue, 0f)
        yield()
        assertTrue(job.isActive)
        job.cancel()
        job.join()
        // Cancelling the runner removes the observer the test added, leaving the lifecycle with
        // none.
        assertTrue(lifecycle.observers.isEmpty())
    }

    @Test
    fun blockRunsWhileStartedAndNothingOnceDestroyed() = runBlocking {
        val lifecycle = HandLifecycle()
        val log = ArrayList<String>()
        val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
            log.add("run")
            try {
                awaitCancellation()
            } finally {
                log.add("cancel")
            }
        }
        // invoke suspends until the lifecycle is destroyed. The block is launched each time
        // STARTED is reached and cancelled each time it is left.
        val job = launch { StatefulSuspendLambda(lifecycle, Lifecycle.State.STARTED, this, block).invoke(null) }
        yield()
        lifecycle.move(Lifecycle.Event.ON_CREATE)
        yield()
        // CREATED is below STARTED, so nothing has run yet.
        assertTrue(log.isEmpty())
        lifecycle.move(Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME)
        yield()
        lifecycle.move(Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP)
        yield()
        lifecycle.move(Lifecycle.Event.ON_START)
        yield()
        lifecycle.move(Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY)
        job.join()
        // Two STARTED periods give two runs, each ended by a cancel, and destruction removes the
        // observer.
        assertEquals(listOf("run", "cancel", "run", "cancel"), log)
        assertTrue(lifecycle.observers.isEmpty())

        // The lifecycle is already destroyed, so the call returns at once without adding an
        // observer or running the block.
        StatefulSuspendLambda(lifecycle, Lifecycle.State.STARTED, this, block).invoke(null)
        assertTrue(lifecycle.observers.isEmpty())
        assertEquals(4, log.size)
    }

    @Test
    fun prefsMigrationsRunInOrderAndRecordTheirCleanups() = runBlocking {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("migration", 0)
        prefs.edit().putString("a", "1").putString("b", "2").commit()
        // view.all shows only the keys in the migration's set, so just "a" is appended. The
        // migration keyed on "z" fails if run, so it must be skipped.
        val matching = PrefsMigration(lazy { prefs }, setOf("a"), { true }) { view, data -> (data as List<*>) + view.all.keys }
        val notMatching = PrefsMigration(lazy { prefs }, setOf("z"), { true }) { _, _ -> error("not migrated") }
        val cleanups = ArrayList<Any?>()
        val migrated = StatefulSuspendLambda(listOf(matching, notMatching), cleanups).invoke(listOf("start"))
        // The start data ["start"] plus the key "a" gives ["start", "a"]. Only one migration ran,
        // so only one cleanup is recorded.
        assertEquals(listOf("start", "a"), migrated)
        assertEquals(1, cleanups.size)
        @Suppress("UNCHECKED_CAST")
        (cleanups[0] as suspend () -> Unit).invoke()
        assertFalse(prefs.contains("a"))
        assertSame("2", prefs.getString("b", null))

        // A migration that fails has its cleanup recorded already.
        val failing = PrefsMigration(lazy { prefs }, null, { true }) { _, _ -> error("migrate failed") }
        val recorded = ArrayList<Any?>()
        assertTrue(runCatching { StatefulSuspendLambda(listOf(failing), recorded).invoke(null) }.isFailure)
        // The failing migration's cleanup was recorded before its migrate step threw.
        assertEquals(1, recorded.size)
    }
}
