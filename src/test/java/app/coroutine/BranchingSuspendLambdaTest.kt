/*
 * Drives BranchingSuspendLambda through many of its bodies and checks what each one leaves behind:
 * queued requests, emitted events, flags, logs, flow output and state values. Most constructor
 * calls end with an integer that chooses which body runs. Every call goes through run, so the
 * lambda is entered as an ordinary suspending call with its receiver, and any result or exception
 * returns straight to the test. Coroutines are often started UNDISPATCHED or on
 * Dispatchers.Unconfined, so the work up to the first suspension is done before the next assertion
 * reads the state.
 */
package app.coroutine

import action.ActionNode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ShapeDrawable
import com.stripe.android.paymentsheet.PaymentOptionResult
import com.stripe.android.paymentsheet.model.PaymentOption
import datastore.DataState
import datastore.FinalState
import datastore.StoreImpl
import execution.ActionRunner
import geometry.Rect
import gestures.BringIntoViewNode
import gestures.BringIntoViewRequest
import gestures.DefaultScrollState
import gestures.ScrollScope
import input.BoundsSource
import interaction.InteractionEvent
import interaction.InteractionSourceImpl
import java.io.IOException
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import layout.NodeCoordinates
import mutation.MutationPriority
import navigation.NavEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.PaymentEventSink
import responder.BringIntoViewResponder
import runtime.FloatStateImpl
import runtime.ListState

/** Job 19: the bodies of BranchingSuspendLambda, started as their callers start them. */
@RunWith(RobolectricTestRunner::class)
class BranchingSuspendLambdaTest {
    /**
     * Casting to a one-argument suspend function lets Kotlin supply the current continuation
     * itself. A body that suspends is therefore resumed normally, and its return value or thrown
     * exception reaches the caller directly.
     */
    private suspend fun BranchingSuspendLambda.run(receiver: Any?): Any? = (this as suspend (Any?) -> Any?).invoke(receiver)

    /**
     * On the JVM a suspend lambda with no parameters is also a Function1 over its continuation,
     * which is the raw shape the ActionNode constructor takes.
     */
    private fun fn(block: suspend () -> Unit) = block as Function1<Any?, Any?>

    @Test
    fun bringIntoViewQueuesEnclosingFirstAndANewerDisjointRequestInterrupts() = runBlocking {
        // Animation work is queued here instead of running, so the test decides when frames
        // execute and can inspect the request queue between calls.
        val animationTasks = ArrayDeque<Runnable>()
        val container = BringIntoViewNode(CoroutineScope(Executor { animationTasks.add(it) }.asCoroutineDispatcher()), 100, 100)
        val responder = BringIntoViewResponder(container)
        // UNDISPATCHED runs each request synchronously up to its first suspension, so the request
        // is already queued when request returns.
        fun request(bounds: Rect, attached: Boolean = true) = launch(start = CoroutineStart.UNDISPATCHED) {
            val coordinates = NodeCoordinates(0f, 0f, 10f, 10f).apply { isAttached = attached }
            BranchingSuspendLambda(responder, coordinates, BoundsSource { bounds }, null, 12).run(this)
        }
        val items = container.requests.items
        // Reads each queued request's current bounds in queue order, giving the list that the
        // assertions compare against.
        fun queued() = (0 until items.size).map { (items.content[it] as BringIntoViewRequest).currentBounds.invoke() }
        val outer = Rect(0f, 150f, 100f, 300f)
        val inner = Rect(10f, 160f, 20f, 170f)
        val outerJob = request(outer)
        // inner lies wholly inside outer (x 10..20 within 0..100, y 160..170 within 150..300), so
        // it is queued behind outer instead of replacing it.
        val innerJob = request(inner)
        assertEquals(listOf(outer, inner), queued())
        assertTrue(container.isAnimationRunning)

        // Overlapping the outer request only in part interrupts it and what is queued after it.
        val partial = Rect(0f, 155f, 50f, 400f)
        // partial spans y 155..400, so it neither contains outer nor fits inside it. The yield
        // lets the cancelled jobs settle before their state is read.
        val partialJob = request(partial)
        yield()
        assertTrue(outerJob.isCancelled && innerJob.isCancelled)
        assertEquals(listOf(partial), queued())

        // disjoint spans y 400..410 and touches partial only at its edge, yet it still cancels
        // partial, so the newer request wins.
        val disjoint = Rect(0f, 400f, 10f, 410f)
        val disjointJob = request(disjoint)
        yield()
        assertTrue(partialJob.isCancelled)
        assertEquals(listOf(disjoint), queued())

        // Draining the queue runs the animation to its end, which is what lets the last request
        // complete normally instead of being cancelled.
        while (animationTasks.isNotEmpty()) animationTasks.removeFirst().run()
        disjointJob.join()
        assertFalse(disjointJob.isCancelled)
        // A detached node has no bounds: the call completes at once and nothing is queued.
        assertTrue(request(outer, attached = false).isCompleted)
        // A size of zero also shows that the finished disjoint request has left the queue.
        assertEquals(0, items.size)
    }

    @Test
    fun interactionIsEmittedBeforeTheHandleIsDisposed() = runBlocking {
        val source = InteractionSourceImpl()
        val received = mutableListOf<Any?>()
        // With an Unconfined collector, each emission is handled inside the emit call, so received
        // is current at the moment the handle is disposed.
        val collecting = launch(Dispatchers.Unconfined) { source.interactions.collect { received += it } }
        val press = object : InteractionEvent {}
        var receivedAtDispose: List<Any?>? = null
        // The dispose callback snapshots received at that moment. Finding press in the snapshot
        // proves that the emit came before the dispose.
        BranchingSuspendLambda(source, press, DisposableHandle { receivedAtDispose = received.toList() }, null, 1).run(this)
        assertEquals(listOf(press), receivedAtDispose)
        // The collection never ends by itself, so it is cancelled to let runBlocking return.
        collecting.cancel()
    }

    @Test
    fun scrollingFlagIsSetForTheBlockAndClearedOnSuccessAndOnFailure() = runBlocking {
        val state = DefaultScrollState(object : ScrollScope {})
        var duringBlock: Any? = null
        var receiver: Any? = null
        // The block records its receiver and the scrolling flag as they are while the scroll is
        // running.
        val block: suspend (Any?) -> Unit = {
            receiver = it
            duringBlock = state.isScrollingState.value
        }
        BranchingSuspendLambda(state, MutationPriority.UserInput, block, null, 4).run(this)
        assertEquals(true, duringBlock)
        assertEquals(state.scrollScope, receiver)
        // The flag is cleared again once the block returns normally.
        assertEquals(false, state.isScrollingState.value)

        // Yielding before the throw puts the failure on a resumed path, so the cleanup is tested
        // after a suspension and not only on the synchronous path.
        val failing: suspend (Any?) -> Unit = {
            yield()
            throw IllegalStateException("scroll failed")
        }
        val error = runCatching { BranchingSuspendLambda(state, MutationPriority.UserInput, failing, null, 4).run(this) }
        assertEquals("scroll failed", error.exceptionOrNull()?.message)
        assertEquals(false, state.isScrollingState.value)
        // A free scroll mutex after the failure shows that the lock is released on the exception
        // path as well.
        assertFalse(state.scrollMutex.isLocked)
    }

    @Test
    fun actionNodeRunsStartRunEndAndRethrowsAFailingRunAfterTheEnd() = runBlocking {
        val log = mutableListOf<String>()
        // Every node logs start, then its action, then end after a yield, so end is itself a
        // suspending step.
        fun node(action: suspend () -> Unit) = ActionNode(fn { log += "start" }, fn(action), fn { yield(); log += "end" })
        BranchingSuspendLambda(node { yield(); log += "run" }, ActionRunner(), null, 16).run(this)
        assertEquals(listOf("start", "run", "end"), log)

        log.clear()
        // Although the run step throws, end is still logged before the IOException reaches
        // runCatching.
        val error = runCatching {
            BranchingSuspendLambda(node { log += "run"; throw IOException("runner failed") }, ActionRunner(), null, 16).run(this)
        }
        assertEquals("runner failed", error.exceptionOrNull()?.message)
        assertEquals(listOf("start", "run", "end"), log)
    }

    @Test
    fun paymentOptionImageEventForAGoodIconAndAnErrorEventForAFailingOne() = runBlocking {
        val events = mutableListOf<Any?>()
        val sink = PaymentEventSink { events += it }
        // A 4 by 4 intrinsic size is what separates this success case from the ColorDrawable case
        // below.
        val icon = ShapeDrawable().apply {
            intrinsicWidth = 4
            intrinsicHeight = 4
        }
        BranchingSuspendLambda(PaymentOption("Visa", icon), sink, PaymentOptionResult(false), null, 18).run(this)
        // single() also asserts that exactly one event was sent for the call.
        val event = events.single() as Map<*, *>
        val option = event["paymentOption"] as Map<*, *>
        assertEquals("Visa", option["label"])
        assertTrue((option["image"] as String).isNotEmpty())
        // didCancel matches the false given to PaymentOptionResult.
        assertEquals(false, event["didCancel"])

        events.clear()
        // A drawable without a size cannot be drawn into a bitmap.
        BranchingSuspendLambda(PaymentOption("Visa", ColorDrawable()), sink, PaymentOptionResult(null), null, 18).run(this)
        // A failure is reported as one event with its details nested under error, not as a thrown
        // exception.
        val error = (events.single() as Map<*, *>)["error"] as Map<*, *>
        assertEquals("Failed", error["code"])
        assertTrue((error["message"] as String).startsWith("Failed to process payment option image: "))
    }

    @Test
    fun combineAndChannelFlowBodiesFinishAfterSuspending() = runBlocking {
        // join concatenates its three values, so "123" shows one value taken from each flow, in
        // the order the flows were given.
        val join: suspend (Any?, Any?, Any?) -> Any? = { a, b, c -> "$a$b$c" }
        val flows = arrayOf<Flow<*>>(flowOf(1), flowOf(2), flowOf(3))
        val combined = flow<Any?> { BranchingSuspendLambda(flows, null, join as Function4<Any?, Any?, Any?, Any?, Any?>).run(this) }
        assertEquals(listOf("123"), combined.toList())

        val produced = channelFlow { send(1); send(2) }
        // coroutineScope gives the body a scope, while this@flow is the collector it forwards to.
        // The result 1, 2 shows both sent values arrived in order.
        val emitted = flow<Any?> { coroutineScope { BranchingSuspendLambda(this@flow, produced, null, 15).run(this) } }
        assertEquals(listOf<Any?>(1, 2), emitted.toList())
    }

    @Test
    fun seeksToTheSecondToLastEntryOnlyWithMoreThanOneEntry() = runBlocking {
        val entries = listOf(NavEntry("home"), NavEntry("list"), NavEntry("detail"))
        var observed = 0
        val holder = SeekableStateHolder(entries[2]) { observed++ }
        // With a single entry there is no second-to-last entry, so the target stays at detail and
        // the fraction stays 0, even though 0.9 was passed.
        BranchingSuspendLambda(holder, ListState(entries.take(1)), FloatStateImpl(0.9f), null, 23).run(this)
        assertEquals(entries[2], holder.targetState.value)
        assertEquals(0f, holder.fraction.floatValue)

        // With three entries the target becomes list, at index 1. UNDISPATCHED lets the seek set
        // that target and then suspend before the next line runs.
        val seeking = launch(start = CoroutineStart.UNDISPATCHED) {
            BranchingSuspendLambda(holder, ListState(entries), FloatStateImpl(0.25f), null, 23).run(this)
        }
        assertEquals(entries[1], holder.targetState.value)
        assertFalse(seeking.isCompleted)
        // The composition takes the new target (case 0), which resumes the seek.
        BranchingSuspendLambda(holder, null, 0).run(this)
        seeking.join()
        // After resuming, the current state is list, the fraction is the 0.25 that was passed, no
        // continuation is left pending, and the callback ran exactly once.
        assertEquals(entries[1], holder.currentState)
        assertEquals(0.25f, holder.fraction.floatValue)
        assertNull(holder.pendingContinuation)
        assertEquals(1, observed)
    }

    @Test
    fun dataStoreReadsCachedDataThenAcknowledgedUpdatesAndEndsOrFailsAsItsStateSays() = runBlocking {
        fun data(store: StoreImpl): Flow<Any?> = flow { BranchingSuspendLambda(store, null, 27).run(this) }
        val store = StoreImpl(this) { 0 }
        // Seeding the cache lets the first read emit 5 without waiting, and the loader's 0 never
        // appears in values.
        store.inMemoryCache.stateFlow.value = DataState(5, 3)
        val values = mutableListOf<Any?>()
        val collecting = launch(start = CoroutineStart.UNDISPATCHED) { data(store).collect { values += it } }
        assertEquals(listOf<Any?>(5), values)

        val increment: suspend (Any?) -> Any? = { (it as Int) + 1 }
        // increment maps 5 to 6. The call returns 6, and after a yield the running collector has
        // also received 6, so writes reach the same stream that readers watch.
        assertEquals(6, BranchingSuspendLambda(store, increment as Function2<Any?, Any?, Any?>, null).run(this))
        yield()
        assertEquals(listOf<Any?>(5, 6), values)
        collecting.cancel()

        // A loader that throws makes the very first read fail with that exception.
        val failing = StoreImpl(this) { throw IOException("unreadable") }
        assertEquals("unreadable", runCatching { data(failing).first() }.exceptionOrNull()?.message)

        // A FinalState in the cache ends the data flow with no values, and the stored IOException
        // is not rethrown.
        store.inMemoryCache.stateFlow.value = FinalState(IOException("closed"))
        assertEquals(emptyList<Any?>(), data(store).toList())
    }

    @Test
    fun dragAndNestedScrollFollowTheDirectionAndOrientation() = runBlocking {
        val moves = ArrayList<Any?>()
        val sendFive: suspend (Any?) -> Unit = { callback -> (callback as (Any?) -> Any?).invoke(5f) }
        val stopped: suspend (Any?, Any?) -> Unit = { _, amount -> moves += amount }
        // In this configuration both recorded values come out negated. Delta 5 becomes -5, and the
        // vertical orientation takes the y component of velocity (100, 300), giving -300.
        val node = gestures.DragNode(stopped as Function3<Any?, Any?, Any?, Any?>, true, gestures.Orientation.Vertical)
        BranchingSuspendLambda(sendFive, node, null, 5).run(pointer.AwaitScope { moves += it })
        BranchingSuspendLambda(node, gestures.DragStopped(units.Velocity.of(100f, 300f)), null, 6).run(this)
        assertEquals(listOf<Any?>(-5f, -300f), moves)

        val nested = gestures.NestedScrollScope { moves += it }
        val logic = gestures.ScrollingLogic(false, nested)
        // The nested scope records the 5 unchanged.
        BranchingSuspendLambda(sendFive, logic, null, 7).run(nested)
        assertEquals(5f, moves.last())
        val scrollScope = object : ScrollScope {}
        var receiver: Any? = null
        val block: suspend (Any?) -> Unit = { receiver = it }
        BranchingSuspendLambda(logic, block, null, 8).run(scrollScope)
        // The scroll block is handed the nested scope as its receiver, while logic keeps the outer
        // scrollScope as its active scope.
        assertTrue(logic.activeScrollScope === scrollScope && receiver === nested)
    }

    @Test
    fun shareIntentStartsFromTheContextAndAFailureFinishesTheShare() = runBlocking {
        val application = org.robolectric.RuntimeEnvironment.getApplication()
        suspend fun share(context: Any?, state: sharing.ShareState) = BranchingSuspendLambda(
            androidx.appcompat.widget.m1_2(context, null, Dispatchers.Unconfined),
            BranchingLambda(0, share.ShareHolder(state), util.Logger("share")), mapOf("text" to "hi"), null, 11,
        ).run(null)
        val state = sharing.ShareState().apply { pendingResult = "waiting" }
        // Sharing from the application starts a chooser that wraps the text intent, and the share
        // stays unfinished while it waits for a result.
        share(application, state)
        val chooser = org.robolectric.Shadows.shadowOf(application).nextStartedActivity
        val sent = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("hi", sent.getStringExtra(android.content.Intent.EXTRA_TEXT))
        assertFalse(state.finished.get())

        // A null context makes the start fail, and that failure finishes the share and clears the
        // pending result.
        share(null, state)
        assertTrue(state.finished.get())
        assertNull(state.pendingResult)
    }

    @Test
    fun prefsEditSetsOrRemovesTheKey() = runBlocking {
        val key = prefs.PrefKey("count")
        // The store starts with only other mapped to 1.
        val host = work.WorkHost(StoreImpl(this) { mapOf(prefs.PrefKey("other") to 1L) })
        // A value of 5 adds count alongside the existing key, and the call returns the whole
        // edited map.
        assertEquals(mapOf(prefs.PrefKey("other") to 1L, key to 5L), BranchingSuspendLambda(host, key, 5L, null, 26).run(null))
        // A null value removes count and leaves other untouched.
        assertEquals(mapOf(prefs.PrefKey("other") to 1L), BranchingSuspendLambda(host, key, null, null, 26).run(null))
    }

    @Test
    fun pointerHandlersGetTheirTargetAndScopeAndAScopeEndsAfterItsBlock() = runBlocking {
        val calls = ArrayList<List<Any?>>()
        val press: suspend (Any?, Any?) -> Unit = { scope, offset -> calls.add(listOf(scope, offset)) }
        val pressScope = object : gestures.PressGestureScope {}
        // The press handler receives the press scope and an Offset built from the change's 7L.
        BranchingSuspendLambda(press as Function3<Any?, Any?, Any?, Any?>, pressScope, input.PointerChange(7L), null).run(null)
        val node = pointer.HandlerNode("target")
        val handlerScope = object : pointer.HandlerScope {}
        val two: suspend (Any?, Any?) -> Unit = { target, scope -> calls.add(listOf(target, scope)) }
        BranchingSuspendLambda(two, node, null, 21).run(handlerScope)
        val three: suspend (Any?, Any?, Any?) -> Unit = { target, scope, value -> calls.add(listOf(target, scope, value)) }
        // A Pair receiver supplies both the scope and the extra value that the three-argument
        // handler takes.
        BranchingSuspendLambda(three, node, null, 22).run(handlerScope to "value")
        assertEquals(
            listOf(listOf(pressScope, geometry.Offset(7L)), listOf("target", handlerScope), listOf("target", handlerScope, "value")),
            calls,
        )

        // The scope gets its own Job so the test can see the call cancel it after the block has
        // run.
        val scope = CoroutineScope(kotlinx.coroutines.Job())
        val block: suspend (Any?) -> Unit = { calls.add(listOf(it)) }
        BranchingSuspendLambda(block, "value", scope, null, 19).run(null)
        assertEquals(listOf<Any?>("value"), calls.last())
        assertTrue(scope.coroutineContext[kotlinx.coroutines.Job]!!.isCancelled)
    }

    @Test
    fun scopedBlockThatReturnsAtOnceCompletesTheCall() {
        val block = runtime.ScopedBlock { _, _, _ -> "done" }
        // Unconfined, with nothing that suspends, means launch runs the body to completion before
        // returning, so isCompleted is already true.
        val call = CoroutineScope(Dispatchers.Unconfined).launch {
            BranchingSuspendLambda(block, object : platform.PlatformHost {}, null, 24).run(this)
        }
        assertTrue(call.isCompleted)
    }

    @Test
    fun snapshotApplyLoopAdvancesOnlyWithChangesAndCancelsItsChannel() = runBlocking {
        // An unlimited channel never suspends a send, so passes can be queued before the loop
        // starts.
        val passes = kotlinx.coroutines.channels.Channel<Any?>(kotlinx.coroutines.channels.Channel.UNLIMITED)
        val start = snapshot.Snapshots.globalSnapshot.id
        passes.send(Unit)
        val loop = launch { BranchingSuspendLambda(passes, null, 13).run(null) }
        yield()
        // A pass with no modified state leaves the global snapshot id unchanged.
        assertEquals(start, snapshot.Snapshots.globalSnapshot.id)
        snapshot.Snapshots.globalSnapshot.modified = mutableSetOf("state")
        passes.send(Unit)
        yield()
        // Once state is marked as modified, the next pass advances the id by exactly one.
        assertEquals(start + 1, snapshot.Snapshots.globalSnapshot.id)
        loop.cancel()
        loop.join()
        // Cancelling the loop also closes the channel it was reading from.
        assertTrue(passes.isClosedForReceive)
    }

    @Test
    fun blockStartsOnlyOnceTheJobIsJoined() = runBlocking {
        val log = ArrayList<String>()
        // The job yields before logging, so the block could only log second by waiting for the
        // job.
        val job = launch { yield(); log += "job" }
        val block: suspend CoroutineScope.() -> Unit = { log += "block" }
        BranchingSuspendLambda(job, block as Function2<Any?, Any?, Any?>, null).run(this)
        assertEquals(listOf("job", "block"), log)
    }

    @Test
    fun flowIsCollectedInPlaceOrInTheGivenContext() = runBlocking {
        val inPlace = runtime.ValueProducerScope(0)
        // Collected in place, the last value, 2, is what remains in the producer's value.
        BranchingSuspendLambda(kotlin.coroutines.EmptyCoroutineContext, flowOf(1, 2), null, 25).run(inPlace)
        assertEquals(2, inPlace.value)
        val named = runtime.ValueProducerScope(0)
        val seenIn = ArrayList<Any?>()
        val context = kotlinx.coroutines.CoroutineName("other")
        val flow = flow { seenIn += kotlin.coroutines.coroutineContext[kotlinx.coroutines.CoroutineName]; emit(3) }
        BranchingSuspendLambda(context, flow, null, 25).run(named)
        assertEquals(3, named.value)
        // The flow ran in the given context, since it saw that CoroutineName.
        assertEquals(listOf<Any?>(context), seenIn)
    }
}
