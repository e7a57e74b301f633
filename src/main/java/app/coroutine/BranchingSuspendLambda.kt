/*
 * Packs twenty-eight numbered suspend-lambda bodies and one fallback body into a single class.
 * caseIndex picks the body and label picks the resume point inside it. A caller invokes an
 * instance with two arguments. invoke clones the instance through create, which copies the
 * captured fields and puts the first argument into first (into second for case 27), and then runs
 * invokeSuspend with a successful Unit result. Before each suspending call a body stores the next
 * label and, where later steps need them, locals in first or second, and a label that a body does
 * not expect throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.coroutine

import action.ActionNode
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.m1_2
import callbacks.StateReader
import com.stripe.android.paymentsheet.PaymentOptionResult
import com.stripe.android.paymentsheet.model.PaymentOption
import datastore.DataState
import datastore.FinalState
import datastore.ReadException
import datastore.StoreCompletionLambda
import datastore.StoreImpl
import datastore.StoreLambda
import datastore.StoreState
import datastore.UnInitialized
import datastore.UpdateMessage
import events.ErrorEvents
import events.ResultEvents
import execution.ActionRunner
import geometry.Offset
import geometry.Rect
import gestures.BringIntoViewNode
import gestures.BringIntoViewRequest
import gestures.DefaultScrollState
import gestures.DragBlock
import gestures.DragNode
import gestures.DragStopped
import gestures.NestedScrollScope
import gestures.Orientation
import gestures.PressGestureScope
import gestures.ScrollScope
import gestures.ScrollingLogic
import input.BoundsSource
import input.PointerChange
import interaction.Interaction
import interaction.InteractionEvent
import interaction.InteractionSource
import interaction.InteractionSourceImpl
import interaction.TaggedCollector
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import layout.NodeCoordinates
import mutation.MutateWithLambda
import mutation.MutationPriority
import navigation.NavEntry
import payment.ImageEncoding
import payment.PaymentEventSink
import platform.GlobalSnapshotSender
import platform.PlatformHost
import pointer.AwaitScope
import pointer.HandlerNode
import pointer.HandlerScope
import pointer.ScopeCancelledException
import prefs.PrefKey
import responder.BoundsProvider
import responder.BringIntoViewResponder
import runtime.FloatState
import runtime.FloatStateImpl
import runtime.ListState
import runtime.ScopedBlock
import runtime.StateFlows
import runtime.ValueCollector
import runtime.ValueProducerScope
import runtime.ValueState
import share.ShareHolder
import sharing.ShareState
import snapshot.SnapshotObserver
import snapshot.Snapshots
import storage.StoreEdits
import tasks.TaskFlowLambda
import tasks.TaskLambda
import units.Velocity
import updates.UpdateLambda
import util.AtomicCounter
import util.Logger
import vector.MutableVector
import work.WorkHost
import work.WorkLambda

/**
 * Suspend lambda with two parameters whose body is chosen by [caseIndex].
 * [first], [second] and [third] hold the captured values and, while suspended, the saved locals.
 */
class BranchingSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point within the selected body. It is 0 on first entry and is set to the next value
     * just before each suspending call. Bodies use values 1 to 4, and any other value hits the
     * 'resume before invoke' exception of that body.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects which body create rebuilds and invokeSuspend runs. It is fixed for the life of the
     * instance, so every clone made by create behaves the same way.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Usually receives the lambda argument through create. Several bodies also overwrite it with
     * locals that must survive a suspension and reset it to null once those are no longer needed.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds a captured value for most bodies. Cases 0, 13 and 27 also use it as a save slot across
     * suspensions, and for case 27 create puts the lambda argument here.
     */
    @JvmField
    var second: Any? = null

    /**
     * Read-only captured value that no body reassigns, so create can pass the same reference to
     * every clone.
     */
    @JvmField
    val third: Any?

    constructor(
        block: Function3<Any?, Any?, Any?, Any?>?,
        scope: PressGestureScope?,
        change: PointerChange?,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        // Case 9 keeps the press handler in first and the gesture scope and pointer change in
        // second and third. create passes all three back to this constructor for every clone.
        caseIndex = 9
        first = block as SuspendLambda?
        second = scope
        third = change
    }

    /**
     * Builds a fresh instance with the same caseIndex. It copies whichever captured fields that
     * case reads and puts value where that body expects its argument. Cases whose body never reads
     * an argument slot, such as 1, 2, 4, 9 or 26, drop value. Example: case 5 gives first = value,
     * second = the DragBlock and third = the DragNode.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created: BranchingSuspendLambda = when (caseIndex) {
            // Only the holder is captured. first and second start empty because case 0 uses them
            // to save the mutex and the holder across its wait.
            0 -> BranchingSuspendLambda(third as StateHolder?, continuation, 0)
            1 -> BranchingSuspendLambda(
                first as InteractionSource?, second as InteractionEvent?, third as DisposableHandle?, continuation, 1,
            )
            2 -> BranchingSuspendLambda(
                first as InteractionSource?, second as Interaction?, third as DisposableHandle?, continuation, 2,
            )
            // The ScrollScope argument becomes first, while second and third carry the scroll
            // state and the user block that case 3 runs.
            3 -> BranchingSuspendLambda(
                second as DefaultScrollState?, third as Function2<Any?, Any?, Any?>?, continuation, 3,
            ).also { it.first = value }
            4 -> BranchingSuspendLambda(
                first as DefaultScrollState?, second as MutationPriority?, third as Function2<Any?, Any?, Any?>?,
                continuation, 4,
            )
            5 -> BranchingSuspendLambda(second as DragBlock?, third as DragNode?, continuation, 5)
                .also { it.first = value }
            6 -> BranchingSuspendLambda(second as DragNode?, third as DragStopped?, continuation, 6)
                .also { it.first = value }
            7 -> BranchingSuspendLambda(second as DragBlock?, third as ScrollingLogic?, continuation, 7)
                .also { it.first = value }
            8 -> BranchingSuspendLambda(second as ScrollingLogic?, third as Function2<Any?, Any?, Any?>?, continuation, 8)
                .also { it.first = value }
            // Case 9 goes through its own constructor, which sets caseIndex itself. value is
            // ignored because the handler reads its scope and change from the captured fields.
            9 -> BranchingSuspendLambda(
                (first as SuspendLambda?) as Function3<Any?, Any?, Any?, Any?>?,
                second as PressGestureScope?,
                third as PointerChange?,
                continuation,
            )
            // Case 10 uses the Job constructor, and the scope argument is then put in first, where
            // its body reads it.
            10 -> BranchingSuspendLambda(
                second as Job?, (third as SuspendLambda?) as Function2<Any?, Any?, Any?>?, continuation,
            ).also { it.first = value }
            11 -> BranchingSuspendLambda(
                first as m1_2?, second as BranchingLambda?, third as Map<*, *>?, continuation, 11,
            )
            12 -> BranchingSuspendLambda(
                first as BringIntoViewResponder?, second as NodeCoordinates?, third as BoundsSource?, continuation, 12,
            )
            // The one-value constructor leaves first and second null. Case 13 fills them with the
            // channel and its iterator whenever it suspends.
            13 -> BranchingSuspendLambda(third as Channel<*>?, continuation, 13)
            // For case 14, value is the FlowCollector that receives the combined values, so it
            // goes into first.
            14 -> BranchingSuspendLambda(
                second as Array<Flow<*>>?, continuation, third as Function4<Any?, Any?, Any?, Any?, Any?>?,
            ).also { it.first = value }
            15 -> BranchingSuspendLambda(second as FlowCollector<*>?, third as ChannelFlow<*>?, continuation, 15)
                .also { it.first = value }
            16 -> BranchingSuspendLambda(second as ActionNode?, third as ActionRunner?, continuation, 16)
            17 -> BranchingSuspendLambda(second as ValueState?, third as StateSink?, continuation, 17)
                .also { it.first = value }
            18 -> BranchingSuspendLambda(
                first as PaymentOption?, second as PaymentEventSink?, third as PaymentOptionResult?, continuation, 18,
            )
            19 -> BranchingSuspendLambda(
                first as Function2<Any?, Any?, Any?>?, second, third as CoroutineScope?, continuation, 19,
            )
            20 -> BranchingSuspendLambda(second as Function0<*>?, third as Function2<Any?, Any?, Any?>?, continuation, 20)
                .also { it.first = value }
            21 -> BranchingSuspendLambda(
                second as Function3<Any?, Any?, Any?, Any?>?, third as HandlerNode?, continuation, 21,
            ).also { it.first = value }
            22 -> BranchingSuspendLambda(
                second as Function4<Any?, Any?, Any?, Any?, Any?>?, third as HandlerNode?, continuation, 22,
            ).also { it.first = value }
            23 -> BranchingSuspendLambda(
                first as SeekableStateHolder?, second as ListState?, third as FloatState?, continuation, 23,
            )
            24 -> BranchingSuspendLambda(second as ScopedBlock?, third as PlatformHost?, continuation, 24)
                .also { it.first = value }
            25 -> BranchingSuspendLambda(second as CoroutineContext?, third as Flow<*>?, continuation, 25)
                .also { it.first = value }
            26 -> BranchingSuspendLambda(first as WorkHost?, second as PrefKey?, third as Long?, continuation, 26)
            // Case 27 stores value in second, because its body reads the collector from there and
            // reserves first for the DataState it has already emitted.
            27 -> BranchingSuspendLambda(third as StoreImpl?, continuation, 27)
                .also { it.second = value }
            else -> BranchingSuspendLambda(
                second as StoreImpl?, (third as SuspendLambda?) as Function2<Any?, Any?, Any?>?, continuation,
            ).also { it.first = value }
        }
        // The unchecked cast only satisfies the Continuation<Unit> return type of the overridden
        // create.
        return created as Continuation<Unit>
    }

    /**
     * Each call runs a fresh clone. The receiver acts as a template and never runs itself, so
     * repeated invocations never share label or saved locals. p2 must be the caller's
     * continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as BranchingSuspendLambda).invokeSuspend(Result.success(Unit))

    /**
     * Dispatches first on caseIndex and then on label. A body returns its result, returns
     * COROUTINE_SUSPENDED while waiting, or throws. On resume, result carries the outcome of the
     * call that suspended, and each resume branch calls throwOnFailure before going on.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                // The holder comes from the captured field on first entry and from second after a
                // resume, because second is written before the wait on the mutex.
                var holder = third as StateHolder?
                val suspended = COROUTINE_SUSPENDED
                val mutex: Y9.c_2
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Passes the holder, StateObservation.onChange and the holder's
                        // observedBlock to observeReads on the lazily created observer. This
                        // happens before the mutex is touched.
                        val seekable = holder as SeekableStateHolder
                        ((StateObservation.observer as Lazy<*>).value as SnapshotObserver)
                            .observeReads(seekable, StateObservation.onChange, seekable.observedBlock)
                        // The mutex is saved in first and the holder in second, so that label 1
                        // can restore both when the call below resumes.
                        mutex = seekable.continuationMutex
                        first = mutex
                        second = holder
                        label = 1
                        // d receives this continuation. If it returns COROUTINE_SUSPENDED the body
                        // returns, and execution later re-enters at label 1.
                        if (mutex.d(this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        holder = second as StateHolder?
                        mutex = first as Y9.c_2
                        result.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Copies the target state into currentState and resumes a waiting continuation, if
                // any, with that same target. pendingContinuation is cleared afterwards, so this
                // body resumes it at most once.
                try {
                    val seekable = holder as SeekableStateHolder
                    seekable.currentState = seekable.targetState.value
                    val pending = seekable.pendingContinuation
                    pending?.resumeWith(Result.success(seekable.targetState.value))
                    seekable.pendingContinuation = null
                } finally {
                    // unlock runs in finally, so a failure from the state write or from the
                    // resumed continuation still releases the mutex.
                    mutex.unlock(null)
                }
                return Unit
            }

            // Emits the captured event through the source and then disposes the captured handle. A
            // failed emit, whether thrown directly or delivered on resume, skips the disposal.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val source = first as InteractionSource
                        val event = second as InteractionEvent
                        label = 1
                        // The cast means any InteractionSource that is not an
                        // InteractionSourceImpl fails here with ClassCastException.
                        if ((source as InteractionSourceImpl).emit(event, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null handle is accepted and nothing is disposed.
                val handle = third as DisposableHandle?
                handle?.dispose()
                return Unit
            }

            // Same flow as case 1, except the emitted value is an Interaction rather than an
            // InteractionEvent.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val source = first as InteractionSource
                        val event = second as Interaction
                        label = 1
                        if ((source as InteractionSourceImpl).emit(event, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val handle = third as DisposableHandle?
                handle?.dispose()
                return Unit
            }

            // Runs the user scroll block with the state's isScrolling flag set to true. The flag
            // goes back to false on normal completion, on a thrown failure and on a failed resume.
            3 -> {
                // The flag is looked up before the label dispatch because every exit path,
                // including the resume at label 1, writes to it.
                val scrolling = (second as DefaultScrollState).isScrollingState
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = first as ScrollScope
                        scrolling.value = true
                        try {
                            val block = third as Function2<Any?, Any?, Any?>
                            label = 1
                            // If the block suspends, the flag stays true until the resume at label
                            // 1 clears it.
                            if (block.invoke(scope, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            scrolling.value = false
                            throw e
                        }
                    }

                    1 -> try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        scrolling.value = false
                        throw e
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                scrolling.value = false
                return Unit
            }

            // Runs a scroll block under the scroll state's scrollMutex at the given priority. The
            // block is wrapped in a case 3 body so the scrolling flag is tracked around it.
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val state = first as DefaultScrollState
                        val mutex = state.scrollMutex
                        val scope = state.scrollScope
                        val priority = second as MutationPriority
                        // runs the block with the scrolling flag set (case 3)
                        val body = BranchingSuspendLambda(state, third as Function2<Any?, Any?, Any?>, null, 3)
                        label = 1
                        // MutateWithLambda gets the priority, the mutex, the case 3 body and the
                        // state's scrollScope. Starting it inside coroutineScope makes this body
                        // wait for any children it launches before resuming at label 1.
                        val mutate = MutateWithLambda(priority, mutex, body, scope, null)
                        if (suspend { coroutineScope(mutate as suspend CoroutineScope.() -> Any?) }
                                .startCoroutineUninterceptedOrReturn(this) === suspended
                        ) {
                            return suspended
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Calls the drag block with a BranchingLambda built from index 10, the await scope and
            // the node. The body only waits for the block to finish and rethrows its failure.
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = first as AwaitScope
                        val block = second as DragBlock
                        val node = third as DragNode
                        val callback = BranchingLambda(10, scope, node)
                        label = 1
                        if (block.invoke(callback, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Passes the drag-stop velocity to the node's onDragStopped. The velocity is scaled by
            // -1 when reverseDirection is set and then reduced to the component along the node's
            // orientation.
            6 -> {
                val node = second as DragNode
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = first as CoroutineScope
                        val onDragStopped = node.onDragStopped
                        // Example: with a velocity of (30, -120) and reverseDirection true, a
                        // factor of -1 gives (-30, 120). A Vertical node then reports 120, and a
                        // horizontal node reports -30.
                        val velocity = Velocity.times(
                            (third as DragStopped).velocity,
                            if (node.reverseDirection) -1.0f else 1.0f,
                        )
                        val orientation = node.orientation
                        // Any orientation other than Vertical takes the x component.
                        val amount = if (orientation == Orientation.Vertical) Velocity.y(velocity) else Velocity.x(velocity)
                        label = 1
                        // onDragStopped receives the scope from the lambda argument and the
                        // single-axis amount. If it suspends, label 1 only rethrows a failure.
                        if (onDragStopped.invoke(scope, amount, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Works like case 5 but for nested scrolling. The drag block gets a BranchingLambda
            // built from index 11, the NestedScrollScope and the scrolling logic.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = first as NestedScrollScope
                        val block = second as DragBlock
                        val logic = third as ScrollingLogic
                        val callback = BranchingLambda(11, scope, logic)
                        label = 1
                        if (block.invoke(callback, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Stores the incoming scope as the logic's activeScrollScope before the block runs.
            // The block itself receives the logic's nestedScope, not the raw scope.
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = first as ScrollScope
                        val logic = second as ScrollingLogic
                        logic.activeScrollScope = scope
                        val block = third as Function2<Any?, Any?, Any?>
                        val nested = logic.nestedScope
                        label = 1
                        if (block.invoke(nested, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Calls the press handler with the gesture scope and the pointer change's position
            // wrapped in an Offset.
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val block = first as SuspendLambda
                        val scope = second as PressGestureScope
                        val position = (third as PointerChange).position
                        val offset = Offset(position)
                        label = 1
                        if ((block as Function3<Any?, Any?, Any?, Any?>).invoke(scope, offset, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Waits for the captured Job, then runs the captured block with the scope. first holds
            // the scope across the join and is cleared before the block starts. Label 2 marks a
            // suspension inside the block and only needs to finish.
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        scope = first as CoroutineScope
                        val job = second as Job
                        first = scope
                        label = 1
                        // join returns once the job has completed, including through cancellation,
                        // and does not rethrow the job's own failure. The block therefore runs
                        // after a failed job as well.
                        if (suspend { job.join() }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        scope = first as CoroutineScope
                        result.throwOnFailure()
                    }

                    2 -> {
                        result.throwOnFailure()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val block = third as SuspendLambda
                // Clearing first drops this frame's reference to the scope while the block runs.
                // The scope stays in the local variable passed to invoke.
                first = null
                label = 2
                if ((block as Function2<Any?, Any?, Any?>).invoke(scope, this) === suspended) {
                    return suspended
                }
                return Unit
            }

            // Runs a TaskLambda with the captured map on the dispatcher taken from host.e, then
            // passes the result, cast to Intent, to m1_2.a. If either step fails with anything
            // other than cancellation, the share state is marked finished, its pending result is
            // dropped and the error is logged as 'Share failed'. On success the share state is
            // left untouched.
            11 -> {
                val done = Unit
                val callbacks = second as BranchingLambda
                // The logger and the share holder are read from the captured BranchingLambda's own
                // second and first fields.
                val logger = callbacks.second as Logger
                val holder = callbacks.first as ShareHolder
                val host = first as m1_2
                val suspended = COROUTINE_SUSPENDED
                val failure: Throwable = run attempt@{
                    val intent: Any? = if (label != 0) {
                        if (label != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        try {
                            result.throwOnFailure()
                            result.getOrThrow()
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            return@attempt e
                        }
                    } else {
                        result.throwOnFailure()
                        try {
                            // host.e is cast to CoroutineDispatcher and used as the withContext
                            // context. The value that withContext returns becomes the intent.
                            val dispatcher = host.e as CoroutineDispatcher
                            val task = TaskLambda(host, third as Map<*, *>?, null, 4)
                            label = 1
                            val value = suspend { withContext(dispatcher, task as suspend CoroutineScope.() -> Any?) }
                                .startCoroutineUninterceptedOrReturn(this)
                            if (value === suspended) {
                                return suspended
                            }
                            value
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            return@attempt e
                        }
                    }
                    try {
                        m1_2.a(host, intent as Intent?)
                        val error = Result.success(done).exceptionOrNull() ?: return done
                        val state = holder.state as ShareState
                        state.finished.set(true)
                        state.pendingResult = null
                        logger.error("Share failed", error.message, error)
                        return done
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        e
                    }
                }
                // failure here is always a caught exception, so these lines set finished to true,
                // clear pendingResult and log the error with its message.
                val error = Result.failure<Unit>(failure).exceptionOrNull() ?: return done
                val state = holder.state as ShareState
                state.finished.set(true)
                state.pendingResult = null
                logger.error("Share failed", error.message, error)
                return done
            }

            // Brings a child's bounds into view. If the bounds exist and are not already visible,
            // it queues a request with a cancellable continuation in the container, starts the
            // container's animation if none is running, and waits until that continuation is
            // resumed or cancelled. Bounds that are null or already visible end the body at once
            // with Unit.
            12 -> {
                var done: Any? = Unit
                val responder = first as BringIntoViewResponder
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val container = responder.container
                        // The provider is invoked again further down, and a null result at that
                        // point resumes the request straight away.
                        val bounds = BoundsProvider(responder, second as NodeCoordinates, third as BoundsSource)
                        // label is set before the continuation is created, so a resume of the
                        // request's continuation re-enters this body at label 1.
                        label = 1
                        val initial = bounds.invoke() as Rect?
                        var outcome: Any?
                        if (initial != null && !BringIntoViewNode.isVisible(container, initial, 0L, 0L, 3)) {
                            // The request continuation wraps this body's intercepted continuation.
                            // initCancellability ties it to the calling job, so cancelling the
                            // caller also cancels the wait.
                            val continuation = CancellableContinuationImpl<Unit>(intercepted(), 1)
                            continuation.initCancellability()
                            val request = BringIntoViewRequest(bounds, continuation)
                            val queue = container.requests
                            val requests = queue.items as MutableVector
                            val current = bounds.invoke() as Rect?
                            if (current == null) {
                                continuation.resumeWith(Result.success(Unit))
                            } else {
                                // On cancellation, a BranchingLambda built from index 9 receives
                                // the queue and the request.
                                continuation.invokeOnCancellation(
                                    BranchingLambda(9, queue, request) as (Throwable?) -> Unit,
                                )
                                // keeps the queue ordered so that enclosing requests come first
                                val range = 0 until requests.size
                                val start = range.first
                                var index = range.last
                                run insert@{
                                    if (start <= index) {
                                        while (true) {
                                            val other = (requests.content[index] as BringIntoViewRequest)
                                                .currentBounds.invoke() as Rect?
                                            if (other != null) {
                                                // Example: with queue [A=(0,0,100,100),
                                                // B=(10,10,50,50)] and a new C=(20,20,30,30), the
                                                // scan starts at B, C∩B equals C, and C is inserted
                                                // at index 2.
                                                val overlap = current.intersect(other)
                                                // An intersection equal to the new bounds means they
                                                // lie inside the existing request. The new request
                                                // goes right after it and the scan stops.
                                                if (overlap == current) {
                                                    requests.add(index + 1, request)
                                                    return@insert
                                                }
                                                // When the intersection equals neither rectangle,
                                                // the two only partly overlap or are disjoint, and
                                                // the request at this index is cancelled with the
                                                // 'interrupted' cause. When it equals other, the
                                                // existing request lies inside the new one and is
                                                // kept while the scan moves to lower indexes.
                                                if (overlap != other) {
                                                    val cause = CancellationException(
                                                        "bringIntoView call interrupted by a newer, non-overlapping call",
                                                    )
                                                    var last = requests.size - 1
                                                    if (index <= last) {
                                                        while (true) {
                                                            (requests.content[index] as BringIntoViewRequest)
                                                                .continuation.cancel(cause)
                                                            if (last == index) {
                                                                break
                                                            }
                                                            last--
                                                        }
                                                    }
                                                }
                                            }
                                            // Reaching index 0 without finding an enclosing
                                            // request ends the scan.
                                            if (index == start) {
                                                break
                                            }
                                            index--
                                        }
                                    }
                                    // Reached with an empty vector or when no queued request
                                    // contains the new bounds, so the new request goes to the
                                    // front.
                                    requests.add(0, request)
                                }
                                // launchAnimation is called only when no animation is running. A
                                // running animation is not restarted.
                                if (!container.isAnimationRunning) {
                                    container.launchAnimation(0L)
                                }
                            }
                            // getResult yields COROUTINE_SUSPENDED while the request is pending.
                            // If the continuation was already resumed, as in the null-bounds case,
                            // its value is replaced by Unit.
                            outcome = continuation.getResult()
                            if (outcome !== COROUTINE_SUSPENDED) {
                                outcome = done
                            }
                        } else {
                            outcome = done
                        }
                        if (outcome === suspended) {
                            done = suspended
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return done
            }

            // Consumes a channel of Unit signals. For each element it clears
            // GlobalSnapshotSender.sent and advances the global snapshot if that snapshot has
            // modified state. The channel and its iterator sit in first and second across every
            // hasNext suspension. When the loop ends, the channel is cancelled: with no cause
            // after a normal close, or with a CancellationException tied to the failure, which is
            // then rethrown.
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = label
                var cancelCause: CancellationException? = null
                val channel: ReceiveChannel<Any?>
                val savedIterator: ChannelIterator<Any?>?
                if (resumed != 0) {
                    if (resumed != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    savedIterator = second as ChannelIterator<Any?>
                    channel = first as ReceiveChannel<Any?>
                } else {
                    result.throwOnFailure()
                    savedIterator = null
                    channel = third as Channel<Any?>
                }
                val failure: Throwable? = try {
                    val iterator: ChannelIterator<Any?>
                    var hasNext: Any?
                    if (resumed != 0) {
                        iterator = savedIterator as ChannelIterator<Any?>
                        result.throwOnFailure()
                        // After a resume, result carries the Boolean answer from the hasNext call
                        // that suspended.
                        hasNext = result.getOrThrow()
                    } else {
                        iterator = channel.iterator()
                        first = channel
                        second = iterator
                        label = 1
                        hasNext = suspend { iterator.hasNext() }.startCoroutineUninterceptedOrReturn(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    while (hasNext as Boolean) {
                        iterator.next() as Unit
                        // The flag is cleared for every received element, whether or not anything
                        // changed.
                        GlobalSnapshotSender.sent.set(false)
                        // The modified set is read under Snapshots.lock. A null or empty set means
                        // advanceGlobal is skipped for this element.
                        val hasChanges = synchronized(Snapshots.lock) {
                            val modified = Snapshots.globalSnapshot.modified
                            modified != null && modified.isNotEmpty()
                        }
                        if (hasChanges) {
                            Snapshots.advanceGlobal()
                        }
                        // Both locals are saved again before each hasNext, so a suspension at any
                        // iteration resumes with the same channel and iterator.
                        first = channel
                        second = iterator
                        label = 1
                        hasNext = suspend { iterator.hasNext() }.startCoroutineUninterceptedOrReturn(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    null
                } catch (e: Throwable) {
                    e
                }
                if (failure == null) {
                    channel.cancel(null)
                    return Unit
                }
                try {
                    throw failure
                } finally {
                    // A CancellationException is used as the cause itself. Any other failure is
                    // wrapped in a new CancellationException with the original as its cause,
                    // because channel.cancel takes a CancellationException.
                    if (failure is CancellationException) {
                        cancelCause = failure
                    }
                    if (cancelCause == null) {
                        cancelCause = CancellationException("Channel was consumed, consumer had failed")
                        cancelCause.initCause(failure)
                    }
                    channel.cancel(cancelCause)
                }
            }

            // Combines the captured flows into the collector held in first, using the captured
            // four-argument transform. T9.c_2.a receives S9.P_2.a, an S9.O_2 holding the
            // transform, the collector, this continuation and the flows. first is cleared before
            // the call.
            14 -> {
                val collector = first as FlowCollector<Any?>?
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flows = second as Array<Flow<*>>
                        val arrayFactory = S9.P_2.a
                        val combiner = S9.O_2(null, third as Function4<Any?, Any?, Any?, Any?, Any?>)
                        first = null
                        label = 1
                        // The !! throws NullPointerException if create was given a null argument.
                        if (T9.c_2.a(arrayFactory, combiner, collector!!, this, flows) === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Starts the captured ChannelFlow's producer in the scope from first and passes every
            // element to the captured collector. emitAll on a channel consumes it, so the produced
            // channel is cancelled when collection stops.
            15 -> {
                val done = Unit
                val scope = first as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val collector = second as FlowCollector<Any?>
                        val channel = (third as ChannelFlow<Any?>).produceImpl(scope!!)
                        first = null
                        label = 1
                        if (suspend { collector.emitAll(channel) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return done
            }

            // Runs an action with optional hooks in a fixed order: onStart at label 1, runner.run
            // at label 2, then onEnd. On success onEnd runs at label 3 and the body returns Unit.
            // If onStart or run fails, onEnd still runs at label 4 with the failure saved in
            // first, and that failure is rethrown afterwards.
            16 -> {
                val done = Unit
                val node = second as ActionNode
                val suspended = COROUTINE_SUSPENDED
                // null when the action finished, otherwise the failure that is rethrown after the end callback
                val failure: Throwable? = run attempt@{
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            try {
                                val onStart = node.onStart
                                // A null onStart goes straight to the runner without suspending.
                                if (onStart != null) {
                                    label = 1
                                    if (onStart.invoke(this) === suspended) {
                                        return suspended
                                    }
                                }
                            } catch (e: Throwable) {
                                return@attempt e
                            }
                        }

                        1 -> try {
                            result.throwOnFailure()
                        } catch (e: Throwable) {
                            return@attempt e
                        }

                        // Resume after run: a success yields null, which means no failure, and the
                        // end hook runs next.
                        2 -> return@attempt try {
                            result.throwOnFailure()
                            null
                        } catch (e: Throwable) {
                            e
                        }

                        3 -> {
                            result.throwOnFailure()
                            return done
                        }

                        4 -> {
                            // After onEnd resumes, the saved failure is rethrown. If onEnd itself
                            // failed, throwOnFailure raises that error instead and the saved one
                            // is lost.
                            val error = first as Throwable
                            result.throwOnFailure()
                            throw error
                        }

                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        val runner = third as ActionRunner
                        label = 2
                        if (runner.run(node, this) === suspended) {
                            return suspended
                        }
                        null
                    } catch (e: Throwable) {
                        e
                    }
                }
                if (failure != null) {
                    val onEnd = node.onEnd
                    if (onEnd != null) {
                        // The failure is saved in first because it must survive onEnd's suspension
                        // to be rethrown at label 4.
                        first = failure
                        label = 4
                        if (onEnd.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    throw failure
                }
                val onEnd = node.onEnd ?: return done
                label = 3
                if (onEnd.invoke(this) !== suspended) {
                    return done
                }
                return suspended
            }

            // Builds a snapshot flow from a StateReader over the captured ValueState and collects
            // it into a TaggedCollector holding the StateSink and the scope. The body returns only
            // when that collection ends.
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = first as CoroutineScope
                        val state = second as ValueState
                        val flow = StateFlows.snapshotFlow(StateReader(state, 1))
                        val collector = TaggedCollector(6, third as StateSink, scope)
                        label = 1
                        if (suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Reports a chosen payment option. It encodes the option's icon to a string, then
            // sends a 'paymentOption' result event with the label, the image and the didCancel
            // flag. An Exception while reading the icon, encoding it, resuming or casting the
            // result sends a 'Failed' error event with the exception message instead, and the body
            // returns Unit.
            18 -> {
                val done = Unit
                val sink = second as PaymentEventSink
                val option = first as PaymentOption
                val suspended = COROUTINE_SUSPENDED
                val encoded: Any? = when (label) {
                    0 -> {
                        result.throwOnFailure()
                        try {
                            val drawable: Drawable = option.icon()
                            label = 1
                            val value = ImageEncoding.encode(drawable, this)
                            if (value === suspended) {
                                return suspended
                            }
                            value
                        } catch (e: Exception) {
                            val message = "Failed to process payment option image: " + e.message
                            sink.send(ErrorEvents.create("Failed", message, message, null, null, null))
                            return done
                        }
                    }

                    1 -> try {
                        result.throwOnFailure()
                        result.getOrThrow()
                    } catch (e: Exception) {
                        val message = "Failed to process payment option image: " + e.message
                        sink.send(ErrorEvents.create("Failed", message, message, null, null, null))
                        return done
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A non-String encoded value makes this cast throw ClassCastException, which takes
                // the same error-event path. A null image passes through.
                val image: String? = try {
                    encoded as String?
                } catch (e: Exception) {
                    val message = "Failed to process payment option image: " + e.message
                    sink.send(ErrorEvents.create("Failed", message, message, null, null, null))
                    return done
                }
                val values = com.facebook.imagepipeline.nativecode.b_2.n()
                values.put("label", option.label)
                values.put("image", image)
                // didCancel may be null. It goes into a separate map rather than into the values
                // that carry label and image.
                val didCancel: Boolean? = (third as PaymentOptionResult).didCancel
                sink.send(ResultEvents.create("paymentOption", values, mapOf("didCancel" to didCancel)))
                return done
            }

            // Runs the captured block with the captured value, then cancels the captured scope
            // with ScopeCancelledException. If the block throws, either directly or on resume, the
            // scope is not cancelled here.
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val block = first as Function2<Any?, Any?, Any?>
                        val value = second
                        label = 1
                        if (block.invoke(value, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (third as CoroutineScope).cancel(ScopeCancelledException())
                return Unit
            }

            // Collects a snapshot flow of the captured function's results. Each emission goes to
            // an S9.u_2 given a fresh ObjectRef, which starts with null, along with the scope and
            // the captured block.
            20 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = first as CoroutineScope
                        val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                        val flow = StateFlows.snapshotFlow(second as Function0<*>)
                        val collector = S9.u_2(ref, scope, third as Function2<Any?, Any?, Any?>, 2)
                        label = 1
                        if (suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Calls the handler with the HandlerNode's target first and the HandlerScope from the
            // lambda argument second.
            21 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = first as HandlerScope
                        val handler = second as Function3<Any?, Any?, Any?, Any?>
                        val target = (third as HandlerNode).target
                        label = 1
                        if (handler.invoke(target, scope, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // The lambda argument must be a Pair: its first is the HandlerScope, and its second is
            // passed as the handler's third argument after the target and scope.
            22 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val pair = first as Pair<*, *>
                        val scope = pair.first as HandlerScope
                        val value = pair.second
                        val handler = second as Function4<Any?, Any?, Any?, Any?, Any?>
                        val target = (third as HandlerNode).target
                        label = 1
                        if (handler.invoke(target, scope, value, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Seeks the captured holder towards the entry just below the top of the entry list,
            // using the float state's current value as the fraction. Example: with entries [A, B,
            // C] the target is B, at index 3 - 2 = 1. With one or no entries the body returns Unit
            // without seeking.
            23 -> {
                val entries: ValueState = second as ListState
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        if ((entries.value as List<*>).size > 1) {
                            val previous = (entries.value as List<*>)[(entries.value as List<*>).size - 2] as NavEntry
                            val holder = first as SeekableStateHolder
                            // The cast to FloatStateImpl is needed to call currentValue. Any other
                            // FloatState implementation throws ClassCastException here.
                            val fraction = ((third as FloatState) as FloatStateImpl).currentValue()
                            label = 1
                            if (holder.seekTo(fraction, previous, this) === suspended) {
                                return suspended
                            }
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Runs the captured ScopedBlock with the scope and the host, and returns Unit once it
            // finishes. outcome starts as COROUTINE_SUSPENDED, so a suspended block makes the body
            // return that marker unchanged.
            24 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = first as CoroutineScope
                        val block = second as ScopedBlock
                        val host = third as PlatformHost
                        label = 1
                        // A block that returns without suspending completes the call with Unit.
                        if (block.invoke(scope, host, this) !== COROUTINE_SUSPENDED) {
                            outcome = Unit
                        }
                    }

                    1 -> {
                        result.throwOnFailure()
                        outcome = Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            // Feeds a flow into a ValueProducerScope. With EmptyCoroutineContext the flow is
            // collected directly through a ValueCollector at label 1. With any other context, a
            // TaskFlowLambda holding the flow and the producer runs inside withContext at label 2.
            // Both labels resume the same way.
            25 -> {
                val flow = third as Flow<Any?>
                val context = second as CoroutineContext
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val producer = first as ValueProducerScope
                        if (context == EmptyCoroutineContext) {
                            val collector = ValueCollector(producer, 0)
                            label = 1
                            if (suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                                return suspended
                            }
                        } else {
                            val task = TaskFlowLambda(flow, producer, null, 28)
                            label = 2
                            if (suspend { withContext(context, task as suspend CoroutineScope.() -> Any?) }
                                    .startCoroutineUninterceptedOrReturn(this) === suspended
                            ) {
                                return suspended
                            }
                        }
                    }

                    1, 2 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Edits the work host's store with an UpdateLambda built from the pref key and the
            // Long value, which may be null. The body returns whatever StoreEdits.edit produces.
            26 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val store = (first as WorkHost).store
                        val update = UpdateLambda(second as PrefKey, third as Long?, null, 3)
                        label = 1
                        // Returning the call's result directly passes COROUTINE_SUSPENDED through
                        // unchanged. The later resume at label 1 returns the edit's value or
                        // throws its failure.
                        return StoreEdits.edit(store, update, this)
                    }

                    1 -> {
                        result.throwOnFailure()
                        return result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Serves a store's data as a flow. It first reads the current state inside the store
            // scope's context and emits its value if the state is a DataState. It then forwards a
            // flow chained onto the in-memory cache's state flow. UnInitialized throws
            // IllegalStateException, ReadException rethrows its stored exception, and FinalState
            // ends the body with nothing emitted.
            27 -> {
                val done = Unit
                val store = third as StoreImpl
                val suspended = COROUTINE_SUSPENDED
                val collector: FlowCollector<Any?>
                val current: StoreState = run readState@{
                    val read: Any?
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            collector = second as FlowCollector<Any?>
                            second = collector
                            label = 1
                            val loader = StoreLambda(store, null, 2)
                            read = suspend {
                                withContext(store.scope.coroutineContext, loader as suspend CoroutineScope.() -> Any?)
                            }.startCoroutineUninterceptedOrReturn(this)
                            if (read === suspended) {
                                return suspended
                            }
                        }

                        1 -> {
                            collector = second as FlowCollector<Any?>
                            result.throwOnFailure()
                            read = result.getOrThrow()
                        }

                        // After the first emit resumes, the DataState saved in first becomes the
                        // state that the chained flow is built around.
                        2 -> {
                            val data = first as DataState
                            collector = second as FlowCollector<Any?>
                            result.throwOnFailure()
                            return@readState data
                        }

                        3 -> {
                            result.throwOnFailure()
                            return done
                        }

                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A DataState whose emit finishes without suspending, and any state type not
                    // tested below, carry on to the chained flow with this state.
                    val state = read as StoreState
                    if (state is DataState) {
                        val value = state.value
                        second = collector
                        first = state
                        label = 2
                        if (suspend { collector.emit(value) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    } else {
                        if (state is UnInitialized) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        if (state is ReadException) {
                            throw state.exception
                        }
                        if (state is FinalState) {
                            return done
                        }
                    }
                    state
                }
                // The chained flow starts from the cache's MutableStateFlow. It is passed through
                // S9.p_2, S9.i0_2, S9.n and S9.j_2 together with StoreLambda, a TaskLambda holding
                // the current state, and StoreCompletionLambda.
                val stateFlow = store.inMemoryCache.stateFlow as kotlinx.coroutines.flow.MutableStateFlow<*>
                val onStart = StoreLambda(store, null, 0)
                val startedFlow = S9.p_2(0, onStart, stateFlow)
                val extraStage = S9.i0_2(2, null, 2)
                val chainedFlow = S9.p_2(1, startedFlow, extraStage)
                val filterLambda = TaskLambda(current, null, 9)
                val filteredFlow = S9.n(chainedFlow, filterLambda, 1)
                val mappedFlow = S9.j_2(filteredFlow, 3)
                val completion = StoreCompletionLambda(store, null)
                val resultFlow = S9.n(mappedFlow, completion)
                // Both save slots are cleared before the final suspension, because label 3 only
                // rethrows or finishes.
                second = null
                first = null
                label = 3
                if (suspend { collector.emitAll(resultFlow) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
                return done
            }

            else -> {
                // Sends an update to the store's write actor and returns the value it answers
                // with. The captured transform, a new CompletableDeferred, the cache's current
                // state and the caller's coroutine context go into one UpdateMessage. A closed
                // queue rethrows its close cause, or ClosedSendChannelException if there is none,
                // and any other failed offer throws 'Check failed.'.
                val store = second as StoreImpl
                val outcome: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = first as CoroutineScope
                        val ack = CompletableDeferred<Any?>()
                        // current() takes the cache state at the moment of sending, and that state
                        // travels inside the message.
                        val state = store.inMemoryCache.current()
                        val message = UpdateMessage(
                            (third as SuspendLambda) as Function2<Any?, Any?, Any?>,
                            ack,
                            state,
                            scope.coroutineContext,
                        )
                        val actor = store.writeActor
                        // trySend never suspends. A refused offer comes back as a failed result,
                        // which the two checks below turn into exceptions.
                        val sent = (actor.messageQueue as Channel<Any?>).trySend(message)
                        if (sent.isClosed) {
                            val cause = sent.exceptionOrNull()
                            throw cause ?: ClosedSendChannelException("Channel was closed normally")
                        }
                        if (sent.isFailure) {
                            throw IllegalStateException("Check failed.")
                        }
                        // the first queued message starts the consumer
                        if (((actor.remainingMessages as AtomicCounter).value as AtomicInteger).getAndIncrement() == 0) {
                            (actor.scope as CoroutineScope).launch(
                                block = WorkLambda(actor, null, 5) as suspend CoroutineScope.() -> Unit,
                            )
                        }
                        // await suspends until ack is completed. The resume at label 1 then
                        // returns its value or throws its failure.
                        label = 1
                        outcome = suspend { ack.await() }.startCoroutineUninterceptedOrReturn(this)
                    }

                    1 -> {
                        result.throwOnFailure()
                        outcome = result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
        }
    }

    /**
     * Case 10 constructor. The Job goes to second and the block to third, and create later fills
     * first with the scope argument.
     */
    constructor(job: Job?, block: Function2<Any?, Any?, Any?>?, continuation: Continuation<Any?>?) :
        super(2, continuation) {
        caseIndex = 10
        second = job
        third = block as SuspendLambda?
    }

    /**
     * General constructor for bodies that capture all three slots. caseIndex comes from the
     * caller, and any index outside 0 to 27 runs the fallback body.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        continuation: Continuation<Any?>?,
        caseIndex: Int,
    ) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Leaves first null so create can write the lambda argument there after construction.
     */
    constructor(second: Any?, third: Any?, continuation: Continuation<Any?>?, caseIndex: Int) :
        super(2, continuation) {
        this.caseIndex = caseIndex
        this.second = second
        this.third = third
    }

    /**
     * Captures one value in third. It is used by cases 0, 13 and 27, whose first and second serve
     * as save slots or the argument slot.
     */
    constructor(third: Any?, continuation: Continuation<Any?>?, caseIndex: Int) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.third = third
    }

    /**
     * Fallback constructor, index 28. The store goes to second and the update transform to third,
     * and create places the scope in first.
     */
    constructor(store: StoreImpl?, block: Function2<Any?, Any?, Any?>?, continuation: Continuation<Any?>?) :
        super(2, continuation) {
        caseIndex = 28
        second = store
        third = block as SuspendLambda?
    }

    /**
     * Case 14 constructor. The flows and the transform are captured, and create later stores the
     * collector argument in first.
     */
    constructor(
        flows: Array<Flow<*>>?,
        continuation: Continuation<Any?>?,
        transform: Function4<Any?, Any?, Any?, Any?, Any?>?,
    ) : super(2, continuation) {
        caseIndex = 14
        second = flows
        third = transform
    }
}
