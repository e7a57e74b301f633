/*
 * Runs one of seventeen suspendable bodies chosen by caseId, each working on the object kept in
 * captured. The bodies cover animations, flow collection, frame loops, pointer input, waiting for
 * a drawable redraw, a lifecycle timer and a data-store read. invoke takes an argument and a
 * Continuation, calls create to build a fresh instance for that call, then starts it with
 * invokeSuspend(Unit). invokeSuspend is a state machine: label is set just before each suspending
 * call, and when the body is resumed, label picks the branch that checks the incoming result and
 * finishes. Returning COROUTINE_SUSPENDED tells the caller the body has not finished yet.
 */
package app.coroutine

import android.graphics.drawable.Drawable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.lifecycle.g_2
import animation.AnimationHost
import channels.EventChannel
import collections.Empty
import collectors.NoOpCollector
import containers.ItemSet
import continuations.SuspendLambda
import coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import coroutines.CoroutineUtils
import coroutines.JobImpl
import data.DataSource
import drawables.DrawableCallback
import flows.FlowProducer
import flows.FlowUtils
import frames.FrameCallbackAdapter
import frames.FrameClocks
import interaction.FlowMapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.jvm.internal.Ref
import lambdas.FlowCollectFn
import lambdas.FlowCollectFnTwo
import nodes.DrawableTask
import nodes.PointerNode
import prefs.OptionalValue
import results.ResultUtils
import runners.ScopeRunner
import plugin.PluginDispatcher
import plugin.ScrollOwner
import sources.FlowSource
import sources.Mapper
import app.scroll.StoreHolder
import tasks.PendingTask
import timers.LifecycleTimer
import ui.FlowCollectFnHolder
import ui.FlowCollectorLambda
import ui.StateHolder
import ui.ViewModelState

// Several suspend lambdas merged into one class; caseId selects the body that runs.
class ResumableLambda : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Resume point for the state machine: 0 means not started, and 1 or 2 means the body is
     * waiting on the call made after that value was stored. Case 6 instead stores its selection
     * index here and never reads label as a state.
     */
    var label = 0
    /**
     * The one object a body works on. For case 4 it holds the CoroutineScope passed as create's
     * value, and for case 12 it holds the wrapped block. Other cases get it from the four-argument
     * constructor.
     */
    var captured: Any? = null

    /**
     * Fixed per instance and copied by create, so a fresh instance always runs the same body as
     * the one it was created from.
     */
    val caseId: Int

    /**
     * Only case 4 uses this form. create passes arity 2 and then stores its value argument in
     * captured.
     */
    constructor(
        arity: Int,
        completion: Continuation<*>?
    ) : super(arity, completion) {
        this.caseId = 4
    }

    /**
     * Wraps a one-argument block as case 12. The block is stored as a SuspendLambda, so the cast
     * throws ClassCastException for a plain function that is not one.
     */
    constructor(
        block: (Any?) -> Any?,
        completion: Continuation<*>?
    ) : super(2, completion) {
        this.caseId = 12
        this.captured = block as SuspendLambda
    }

    // Case 6 keeps its index argument in label.
    constructor(
        host: AnimationHost,
        index: Int,
        completion: Continuation<*>?
    ) : super(2, completion) {
        this.caseId = 6
        this.captured = host
        this.label = index
    }

    /**
     * General form for every case that only needs captured copied forward. The caller supplies
     * caseId directly.
     */
    constructor(
        captured: Any?,
        completion: Continuation<*>?,
        caseId: Int
    ) : super(2, completion) {
        this.captured = captured
        this.caseId = caseId
    }

    /**
     * Builds a new instance per call, so each run has its own label starting at 0 and shared
     * instances are never resumed twice. Only case 4 uses value; every other case ignores it and
     * reuses the stored captured. Case 6 passes its current label through as the index, for
     * example index 3 stays 3 in the copy.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return when (caseId) {
            0 -> ResumableLambda(captured, completion, 0)
            1 -> ResumableLambda(captured, completion, 1)
            2 -> ResumableLambda(captured, completion, 2)
            3 -> ResumableLambda(captured, completion, 3)
            4 -> ResumableLambda(2, completion).apply { captured = value }
            5 -> ResumableLambda(captured, completion, 5)
            6 -> ResumableLambda(captured as AnimationHost, label, completion)
            7 -> ResumableLambda(captured, completion, 7)
            8 -> ResumableLambda(captured, completion, 8)
            9 -> ResumableLambda(captured, completion, 9)
            10 -> ResumableLambda(captured, completion, 10)
            11 -> ResumableLambda(captured, completion, 11)
            12 -> ResumableLambda(captured as (Any?) -> Any?, completion)
            13 -> ResumableLambda(captured, completion, 13)
            14 -> ResumableLambda(captured, completion, 14)
            15 -> ResumableLambda(captured, completion, 15)
            else -> ResumableLambda(captured, completion, 16)
        }
    }

    /**
     * p2 must be a Continuation, otherwise the cast throws. Case 3 always reports
     * COROUTINE_SUSPENDED and case 6 always reports Unit, whatever invokeSuspend returned. Every
     * other case returns invokeSuspend's own result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return if(caseId == 3) {
            (create(p1, p2 as Continuation<*>) as ResumableLambda)
                .invokeSuspend(Unit)
            COROUTINE_SUSPENDED
        } else if(caseId == 6) {
            (create(p1, p2 as Continuation<*>) as ResumableLambda)
                .invokeSuspend(Unit)
            Unit
        } else {
            (create(p1, p2 as Continuation<*>) as ResumableLambda)
                .invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(p1: Any?): Any? {
        // Kept in a local so each branch compares results against the marker by value, whether it
        // uses == or ===.
        val coroutineSuspended = COROUTINE_SUSPENDED
        return when(caseId) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(p1)
                        label = 1
                        // When execute returns the marker, the body stops with label 1. When it
                        // returns anything else, the body falls through and finishes with Unit
                        // straight away.
                        AnimatedStateHolder.execute(captured as AnimatedStateHolder, this)
                            .takeIf { it == coroutineSuspended }?.let { return it }
                    }
                    1 -> ResultUtils.throwOnFailure(p1)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(p1)
                        // These three refs are handed to the collector and are the only state it
                        // shares with this body. Any values they hold last for the whole
                        // collection.
                        val firstRef = Ref.ObjectRef<Any?>()
                        val secondRef = Ref.ObjectRef<Any?>()
                        val thirdRef = Ref.ObjectRef<Any?>()
                        val holder = captured as FlowCollectFnHolder
                        val flow = (holder.source as FlowSource).flow
                        val collector = FlowCollectorLambda(firstRef, secondRef, thirdRef, holder, 0)
                        label = 1
                        flow.collect(collector, this)
                        // The marker is returned whatever collect returned, so completion is
                        // reported only through a later resume with label 1.
                        return coroutineSuspended
                    }
                    1 -> ResultUtils.throwOnFailure(p1)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            6 -> {
                ResultUtils.throwOnFailure(p1)
                (captured as AnimationHost).select(label)
                Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                            ResultUtils.throwOnFailure(p1)
                            label = 1

                            // Label 1 is stored before the call, so a resume after suspension
                            // enters branch 1 and then ends with Unit.
                            android.support.v4.media.session.a_2.i(captured as StateHolder, null, this)
                                .takeIf { it == coroutineSuspended }?.let { return it }
                    }
                    1 -> ResultUtils.throwOnFailure(p1)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            3 -> {
                // Loops for as long as the coroutine runs. It alternates between waiting a frame
                // to run node.pending and receiving from node.updates. Label 1 marks a wait on
                // receive and label 2 marks a wait on the frame.
                val node = captured as ViewModelState
                run {
                    when (label) {
                        0 -> ResultUtils.throwOnFailure(p1)
                        1 -> {
                            ResultUtils.throwOnFailure(p1)
                            // Resuming after a receive skips the first receive and goes straight
                            // into the loop.
                            return@run
                        }
                        2 -> {
                            ResultUtils.throwOnFailure(p1)
                            // Resuming after a frame wait runs the pending task that the frame was
                            // awaited for, then goes on to receive.
                            val pending = node.pending
                            if (pending != null) {
                                (pending as PendingTask).run()
                            }
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val updates = node.updates
                    if (updates != null) {
                        label = 1
                        if (updates.receive(this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                }
                while (true) {
                    if (node.pending != null) {
                        val frameAction = FrameAction(23)
                        label = 2
                        if (FrameClocks.clockFor(context).withFrame(FrameCallbackAdapter(frameAction, 0), this) === coroutineSuspended) {
                            // A suspended frame wait leaves the loop so the method can return the
                            // marker with label 2 stored. When the wait finishes at once, the
                            // pending task runs right here.
                            break
                        }
                        val pending = node.pending
                        if (pending != null) {
                            (pending as PendingTask).run()
                        }
                    }
                    val updates = node.updates
                    if (updates != null) {
                        label = 1
                        if (updates.receive(this) === coroutineSuspended) {
                            break
                        }
                    }
                }
                // Every path out of the loop is a suspension, so this case only ever returns the
                // marker.
                coroutineSuspended
            }
            7 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(p1)
                        // captured must be a PluginDispatcher whose animatable is an
                        // AnimatableValue. Any other type makes the cast throw before the
                        // animation starts.
                        val animatable = (captured as PluginDispatcher).animatable as AnimatableValue
                        val target = 0.0f
                        val spec = Animations.spring(400.0f, 0.5f, 1)
                        label = 1
                        Animations.animateTo(animatable, target, spec, true, null, this, 8)
                            .takeIf { it == coroutineSuspended }?.let { return it }
                    }
                    1 -> ResultUtils.throwOnFailure(p1)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            8 -> {
                val node = captured as PointerNode
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(p1)
                        val handler: PointerInputEventHandler = node.pointerInputHandler
                        // Stores 2 rather than 1, which is why the resume branch below accepts
                        // both values.
                        label = 2
                        handler.invoke(node, this)
                                    .takeIf { it == coroutineSuspended }?.let { return it }
                    }
                    1, 2 -> ResultUtils.throwOnFailure(p1)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            9 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(p1)
                        val owner = captured as ScrollOwner
                        label = 1
                        // Hands FlowCollectFnTwo to withScope, which runs it for owner. The body
                        // ends when withScope returns or later resumes this body.
                        CoroutineUtils.withScope(FlowCollectFnTwo(owner, null, 5), this)
                            .takeIf { it == coroutineSuspended }?.let { return it }
                    }
                    1 -> ResultUtils.throwOnFailure(p1)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            10 -> {
                when(label) {
                    0 -> {
                        ResultUtils.throwOnFailure(p1)
                        val map = captured as FlowMapper
                        label = 1
                        // A fresh ItemSet is made for each run and given to the Mapper together
                        // with the FlowMapper, so items do not carry over between runs.
                        val items = ItemSet()
                        (map.source as FlowSource).flow.collect(Mapper(1, items, map), this)
                        // As in case 1, the marker is returned no matter what collect gave back.
                        return coroutineSuspended
                    }
                    1 -> ResultUtils.throwOnFailure(p1)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            11 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(p1)
                        val producer = captured as FlowProducer
                        label = 1
                        // Collects the producer only for its side effects, because NoOpCollector
                        // receives every value.
                        producer.collect(NoOpCollector.INSTANCE, this)
                            .takeIf { it == coroutineSuspended }?.let { return it }
                    }
                    1 -> ResultUtils.throwOnFailure(p1)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            12 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(p1)
                        val block = captured as SuspendLambda
                        label = 1
                        (block as (Any?) -> Any?).invoke(this).takeIf { it === coroutineSuspended }
                            ?.let { return it }
                    }
                    1 -> ResultUtils.throwOnFailure(p1)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            13 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(p1)
                        val drawable = captured as Drawable
                        label = 1

                        // await
                        val cancellableContinuationImpl = CancellableContinuation(1, this.intercepted())
                        cancellableContinuationImpl.initCancellability()
                        drawable.setCallback(DrawableCallback(cancellableContinuationImpl, 0))
                        // Drawable.invalidateSelf calls the callback just installed, which is what
                        // lets the wait end.
                        drawable.invalidateSelf()
                        // If the coroutine is cancelled while waiting, the DrawableTask is run for
                        // this drawable.
                        cancellableContinuationImpl.invokeOnCancellation(DrawableTask(drawable, 3))
                        // Returns either the marker or a result that is already available. On a
                        // later resume, branch 1 returns the delivered value p1 as the body's
                        // result.
                        cancellableContinuationImpl.getResult()
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(p1)
                        p1
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            14 -> {
                val timer = captured as LifecycleTimer
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(p1)
                        label = 1
                        // Waits 5000 ms before the check below. Both a direct return and a resume
                        // with label 1 reach that check.
                        if (CoroutineUtils.delay(5000L, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(p1)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The job is cancelled and cleared only when the live data has no active observers
                // once the wait is over. Otherwise the timer is left as it is.
                if (!(timer.liveData as g_2).hasActiveObservers()) {
                    (timer.job as JobImpl?)?.cancel(null)
                    timer.job = null
                }
                Unit
            }
            5 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(p1)
                        val channel = (captured as StoreHolder).channel as EventChannel
                        label = 1
                        // Returns withScope's result directly, which is either the marker or the
                        // final value. After a resume, branch 1 returns p1 in the same way.
                        CoroutineUtils.withScope(FlowCollectFn(channel, null, 3), this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(p1)
                        p1
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            4 -> {
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(p1)
                        // The scope comes from create's value argument. It is stored back into
                        // captured inside the loop so that a resume can recover it from there.
                        scope = captured as CoroutineScope
                    }
                    1 -> {
                        scope = captured as CoroutineScope
                        ResultUtils.throwOnFailure(p1)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Waits one frame per pass for as long as the scope's context is active. For
                // example, if the context is cancelled between frames, the next check fails and
                // the body returns Unit.
                while (CoroutineUtils.isActive(scope.coroutineContext)) {
                    val frameAction = FrameAction(23)
                    captured = scope
                    label = 1
                    if (FrameClocks.clockFor(context).withFrame(frameAction, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                Unit
            }
            15 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(p1)
                        val runner = captured as ScopeRunner
                        label = 1

                        // Returns early only when execute suspends. A finished result is dropped
                        // and the body ends with Unit.
                        runner.execute(this).takeIf {
                            it === coroutineSuspended }?.let { return it }
                    }
                    1 -> ResultUtils.throwOnFailure(p1)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            else -> {
                // Handles caseId 16 and any other value not listed above.
                val result: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(p1)

                        val data = (captured as DataSource).dataStore.getData()
                        label = 1
                        // Takes the first value the data store emits, or null when its flow ends
                        // without emitting.
                        result = FlowUtils.firstOrNull(data, this)
                        if (result === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(p1)
                        result = p1
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null result, or no value at all, gives Empty.INSTANCE. Otherwise the value's
                // asMap() is returned, so callers always get a non-null result.
                val preferences = result as OptionalValue<*>?
                return if (preferences != null) preferences.asMap() else Empty.INSTANCE
            }
        }
    }
}
