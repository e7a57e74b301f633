package app.coroutine

import flow.MutableStateFlow
import flow.SharingModes
import functions.Function1
import functions.Function2
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

@Suppress("UNCHECKED_CAST")
class CoroutineTaskTest {
    /** Runs the task the way its callers do: invoked with its receiver and a continuation. */
    private suspend fun CoroutineTask.runWith(receiver: Any?): Any? = (this as suspend (Any?) -> Any?)(receiver)

    private fun block(body: suspend (Any?) -> Any?) = object : Function2 {
        override fun invoke(p1: Any?, p2: Any?): Any? = body.startCoroutineUninterceptedOrReturn(p1, p2 as Continuation<Any?>)
    }

    private fun upstream(vararg values: Any?) = object : flow.Flow, Flow<Any?> by flowOf(*values) {}

    private fun CoroutineScope.asTaskScope() = object : coroutines.CoroutineScope {
        override val coroutineContext = this@asTaskScope.coroutineContext
    }

    @Test
    fun swipeAnimatesToTargetThenCallsBackOnlyWhenNotThere() = runBlocking {
        val state = SwipeState("A")
        val reached = ArrayList<Any?>()
        val callback = d0.j0_2(object : Function1 {
            override fun invoke(p1: Any?): Any? = reached.add(p1)
        })
        val spec = d0.j0_2(SwipeSpec(32))
        CoroutineTask("A", state, spec, callback, null, 0).runWith(null)
        assertTrue(reached.isEmpty())
        CoroutineTask("B", state, spec, callback, null, 0).runWith(null)
        assertEquals("B", state.currentValue)
        assertEquals(listOf("B"), reached)
    }

    @Test
    fun sharingCommandStartsStopsAndResets() = runBlocking {
        val shared = MutableStateFlow(0)
        val onCommand = CoroutineTask(upstream(1, 2), shared, 0, null, 2)
        onCommand.runWith(SharingCommand.START)
        assertEquals(2, shared.value)
        shared.value = 5
        onCommand.runWith(SharingCommand.STOP)
        assertEquals(5, shared.value)
        onCommand.runWith(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        assertEquals(0, shared.value)
        val noInitial = CoroutineTask(upstream(1), shared, flow.FlowSupport.NO_VALUE, null, 2)
        assertTrue(runCatching { noInitial.runWith(SharingCommand.STOP_AND_RESET_REPLAY_CACHE) }.exceptionOrNull() is UnsupportedOperationException)
    }

    @Test
    fun sharingStartsEagerlyLazilyOrByCommand() = runBlocking {
        val eager = MutableStateFlow(0)
        CoroutineTask(SharingModes.EAGERLY, upstream(1, 2), eager, 0, null).runWith(null)
        assertEquals(2, eager.value)

        val lazy = MutableStateFlow(0)
        val lazyJob = launch { CoroutineTask(SharingModes.LAZILY, upstream(1, 2), lazy, 0, null).runWith(null) }
        yield()
        assertEquals(0, lazy.value)
        assertEquals(2, lazy.first { it == 2 })
        lazyJob.join()

        val byCommand = MutableStateFlow(0)
        val commandJob = launch { CoroutineTask(SharingStarted.WhileSubscribed(), upstream(1, 2), byCommand, 0, null).runWith(null) }
        yield()
        assertEquals(0, byCommand.value)
        assertEquals(2, byCommand.first { it == 2 })
        commandJob.cancel()
    }

    @Test
    fun mutexIsUnlockedWhenTheBlockThrows() = runBlocking {
        val mutex = sync.Mutex()
        val failing = CoroutineTask(mutex, block { yield(); throw IllegalStateException("boom") }, null)
        assertEquals("boom", runCatching { failing.runWith(null) }.exceptionOrNull()?.message)
        assertFalse(mutex.mutex.isLocked)
        var ranLocked = false
        CoroutineTask(mutex, block { ranLocked = mutex.mutex.isLocked; Unit }, null).runWith(null)
        assertTrue(ranLocked)
        assertFalse(mutex.mutex.isLocked)
    }

    @Test
    fun newSessionCancelsAndJoinsThePreviousOne() = runBlocking {
        val holder = AtomicReference<Any?>()
        val log = ArrayList<String>()
        var made = 0
        val initializer = object : Function1 {
            override fun invoke(p1: Any?): Any? = "session${made++}"
        }
        val sessionBlock = block { value ->
            log.add("start $value")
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
        val first = launch { task.runWith(asTaskScope()) }
        yield()
        val second = async { task.runWith(asTaskScope()) }
        assertEquals("done session1", second.await())
        assertTrue(first.isCancelled)
        assertEquals(listOf("start session0", "end session0", "start session1"), log)
        assertNull(holder.get())
    }
}
