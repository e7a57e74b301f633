/*
 * Runs one of nine suspend bodies, chosen by caseIndex: animating a swipe state, driving a frame
 * loop for an infinite transition, turning sharing commands into collection of an upstream flow,
 * starting a shared flow per its SharingStarted policy, running an input handler, requesting a
 * scroll-capture image, snapping or rewinding a seekable transition, running a block while holding
 * a mutex, and running a block for a session kept in an AtomicReference. Each constructor stores
 * the captured values in source, target, sink and value. create copies them into a fresh instance
 * bound to a new completion, and invoke runs that copy. Before each suspending call, a body saves
 * the locals it still needs into these fields and sets label, so that a later invokeSuspend call
 * resumes in the matching branch. Because a caller only sees COROUTINE_SUSPENDED, the order is
 * always field saves, then label, then the call.
 */
package app.coroutine

import android.graphics.Rect
import android.view.ScrollCaptureSession
import blocks.BlockLambda
import continuations.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import coroutines.Scopes
import effects.FractionUpdater
import flow.Flow
import flow.FlowSupport
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import flow.SubscribedPredicate
import geometry.IntRect
import graphics.RectConversions
import input.InputHandler
import input.InputState
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import results.ResultChecks
import runtime.RuntimeSupport
import runtime.SnapshotMutableState
import scrollcapture.ScrollCaptureCallback
import session.Session
import states.TargetState
import sync.Mutex
import ui.InfiniteAnimationPolicy
import ui.InputScope

/**
 * Several suspend lambda bodies share this class: [caseIndex] picks the body that
 * [invokeSuspend] runs and [label] holds the resume point inside that body.
 */
class CoroutineTask : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Fixed at construction; 0 to 7 pick their own bodies in create and invokeSuspend, and any
     * other value, in practice 8, runs the session body.
     */
    val caseIndex: Int

    /**
     * Mutable because bodies reuse it as a spill slot: body 1 keeps its FloatRef here and body 7
     * keeps its block here while suspended.
     */
    var source: Any? = null
    val target: Any?
    val sink: Any?
    var value: Any? = null
    /**
     * Zero on a fresh instance; every body throws IllegalStateException for a label it does not
     * expect.
     */
    var label: Int = 0

    /**
     * Builds a session body (case 8); value is left null here and filled by create with the
     * argument.
     */
    constructor(
        sessionInitializer: Function1<Any?, Any?>?,
        sessionHolder: AtomicReference<*>?,
        sessionBlock: Function2<Any?, Any?, Any?>?,
        completion: Continuation<*>?
    ) : super(2, completion) {
        caseIndex = 8
        source = sessionInitializer
        target = sessionHolder
        sink = sessionBlock
    }

    /**
     * Builds the sharing-start body (case 3); the initial value rides in value and is handed to
     * case 2 tasks when commands are collected.
     */
    constructor(
        started: SharingStarted?,
        upstream: Flow?,
        shared: MutableStateFlow<Any?>?,
        initialValue: Any?,
        completion: Continuation<*>?
    ) : super(2, completion) {
        caseIndex = 3
        source = started
        target = upstream
        sink = shared
        value = initialValue
    }

    /**
     * Builds the mutex body (case 7); source stays null until the block is parked there across the
     * lock call.
     */
    constructor(
        mutex: Mutex?,
        block: Function2<Any?, Any?, Any?>?,
        completion: Continuation<*>?
    ) : super(2, completion) {
        caseIndex = 7
        target = mutex
        sink = block
    }

    /**
     * Builds the frame-loop body (case 1); value receives the scope later in create.
     */
    constructor(
        state: SnapshotMutableState?,
        transition: InfiniteTransition?,
        completion: Continuation<*>?
    ) : super(2, completion) {
        caseIndex = 1
        target = state
        sink = transition
    }

    /**
     * Generic constructor that keeps a captured value; create uses it for cases 0 and 5.
     */
    constructor(
        value: Any?,
        source: Any?,
        target: Any?,
        sink: Any?,
        completion: Continuation<*>?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.value = value
        this.source = source
        this.target = target
        this.sink = sink
    }

    /**
     * Generic constructor without a value; cases 2, 4 and 6 use it, and so does body 3 when it
     * builds its command handler.
     */
    constructor(
        source: Any?,
        target: Any?,
        sink: Any?,
        completion: Continuation<*>?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.source = source
        this.target = target
        this.sink = sink
    }

    /**
     * Cases 0, 3 and 5 ignore the argument and carry this.value forward, case 7 ignores it
     * entirely, and the other cases store the argument in value so the body can read it as its
     * receiver.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        when (caseIndex) {
            0 -> return CoroutineTask(this.value, source, target, sink, completion, 0)
            1 -> {
                val task = CoroutineTask(target as SnapshotMutableState?, sink as InfiniteTransition?, completion)
                task.value = value
                return task
            }
            2 -> {
                val task = CoroutineTask(source, target, sink, completion, 2)
                task.value = value
                return task
            }
            3 -> return CoroutineTask(
                source as SharingStarted?,
                target as Flow?,
                sink as MutableStateFlow<Any?>?,
                this.value,
                completion
            )
            4 -> {
                val task = CoroutineTask(source, target, sink, completion, 4)
                task.value = value
                return task
            }
            5 -> return CoroutineTask(this.value, source, target, sink, completion, 5)
            6 -> {
                val task = CoroutineTask(source, target, sink, completion, 6)
                task.value = value
                return task
            }
            7 -> return CoroutineTask(target as Mutex?, sink as Function2<Any?, Any?, Any?>?, completion)
            else -> {
                val task = CoroutineTask(
                    source as Function1<Any?, Any?>?,
                    target as AtomicReference<*>?,
                    sink as Function2<Any?, Any?, Any?>?,
                    completion
                )
                task.value = value
                return task
            }
        }
    }

    /**
     * p1 becomes the body's argument and p2 its completion; every call builds a new instance, so
     * this one stays reusable.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as Continuation<*>
        when (caseIndex) {
            // Bodies 1 and 4 do not finish with a value: body 1 only returns COROUTINE_SUSPENDED
            // and body 4 either suspends or throws, so their result is dropped.
            1, 4 -> {
                (create(p1, completion) as CoroutineTask).invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
            else -> return (create(p1, completion) as CoroutineTask).invokeSuspend(Unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val unit: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                val state = source as SwipeState
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // When the target already equals the current value, the body returns
                        // without animating and without calling the change callback.
                        if (value == state.currentValueState.value) {
                            return unit
                        }
                        val targetValue = value
                        val specState = target as SnapshotMutableState
                        val delegatedProperty = StateDelegates.property
                        val spec = specState.value as SwipeSpec
                        // The label is set before animateTo so that a resume enters branch 1 and
                        // skips straight to the callback.
                        label = 1
                        if (SwipeState.animateTo(state, targetValue, spec, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Both paths end here once the animation is done, whether it finished at once or
                // after a resume.
                val callbackState = sink as SnapshotMutableState
                val delegatedProperty = StateDelegates.property
                // The callback is read from the state only now, so a callback replaced during the
                // animation is the one invoked; a null callback is skipped.
                val onValueChange = callbackState.value as Function1<Any?, Any?>?
                onValueChange?.invoke(state.currentValue)
                return unit
            }
            1 -> {
                // The FloatRef is shared with the frame callback, which can change element between
                // frames.
                val scaleRef: Ref.FloatRef
                val scope: CoroutineScope?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = value as CoroutineScope?
                        scaleRef = Ref.FloatRef()
                        // Starting at 1.0 means the first pass goes straight to a frame without
                        // waiting on the scale flow.
                        scaleRef.element = 1.0f
                    }
                    1 -> {
                        scaleRef = source as Ref.FloatRef
                        scope = value as CoroutineScope?
                        ResultChecks.throwOnFailure(result)
                        // A scale of zero makes the body wait until the snapshot flow yields a
                        // value accepted by the predicate before it asks for the next frame.
                        if (scaleRef.element == 0.0f) {
                            val scaleFlow = RuntimeSupport.snapshotFlow(ScaleLambda(scope, 0))
                            val predicate = ScalePredicate(2, null)
                            value = scope
                            source = scaleRef
                            label = 2
                            if (FlowSupport.first(scaleFlow, predicate, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    2 -> {
                        scaleRef = source as Ref.FloatRef
                        scope = value as CoroutineScope?
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The loop only leaves by suspending; if a frame or the scale wait finishes
                // without suspending, the next iteration starts at once.
                while (true) {
                    val frameCallback = FrameLambda(
                        target as SnapshotMutableState?,
                        sink as InfiniteTransition?,
                        scaleRef,
                        scope,
                        1
                    )
                    // Scope and FloatRef are saved and the label is set to 1 before the frame
                    // request, so a resume rebuilds them and continues the loop.
                    value = scope
                    source = scaleRef
                    label = 1
                    // A context carrying an InfiniteAnimationPolicy element makes this body throw
                    // ClassCastException instead of requesting a frame.
                    if (context[InfiniteAnimationPolicy.KEY] != null) {
                        throw ClassCastException()
                    }
                    if (RuntimeSupport.frameClock(context).withFrameNanos(frameCallback, this) === suspended) {
                        break
                    }
                    if (scaleRef.element == 0.0f) {
                        val scaleFlow = RuntimeSupport.snapshotFlow(ScaleLambda(scope, 0))
                        val predicate = ScalePredicate(2, null)
                        value = scope
                        source = scaleRef
                        label = 2
                        if (FlowSupport.first(scaleFlow, predicate, this) === suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
            2 -> {
                // In this body sink is the initial value supplied by body 3, and value is the
                // SharingCommand passed to create.
                val shared = target as MutableStateFlow<Any?>
                val command = value as SharingCommand?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Ordinals follow SharingCommand: START collects upstream into the state
                        // flow, STOP does nothing, and STOP_AND_RESET_REPLAY_CACHE puts the
                        // initial value back.
                        when (command!!.ordinal) {
                            0 -> {
                                val upstream = source as Flow
                                // The command is cleared before suspending, since only the shared
                                // flow is needed afterwards.
                                value = null
                                label = 1
                                if (upstream.collect(shared, this) === suspended) {
                                    return suspended
                                }
                            }
                            1 -> {}
                            2 -> {
                                // NO_VALUE means no initial value exists, so a reset cannot be
                                // carried out and this throws.
                                if (sink === FlowSupport.NO_VALUE) {
                                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                                }
                                shared.tryEmit(sink)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            3 -> {
                val upstream = target as Flow
                val shared = sink as MutableStateFlow<Any?>
                // Labels: 1 is eager collection, 2 is the wait for a first subscriber, 3 is
                // collection after that wait, and 4 is command collection.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val started = source as SharingStarted
                        // Eagerly starts collecting at once, without looking at subscribers.
                        if (started === SharingStarted.Eagerly) {
                            label = 1
                            if (upstream.collect(shared, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        if (started !== SharingStarted.Lazily) {
                            // Any other policy maps the subscription count to commands, drops
                            // repeated commands, and hands each one to a case 2 task that carries
                            // upstream, the state flow and the initial value.
                            val commands = FlowSupport.distinctUntilChanged(started.command(shared.subscriptionCount))
                            val onCommand = CoroutineTask(upstream, shared, value, null, 2)
                            label = 4
                            if (FlowSupport.collectLatest(commands, onCommand, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        // Lazily waits for the first subscription count that the predicate
                        // accepts, then falls through to collection under label 3.
                        val subscriptionCount = shared.subscriptionCount
                        val predicate = SubscribedPredicate(2, null)
                        label = 2
                        if (FlowSupport.first(subscriptionCount, predicate, this) === suspended) {
                            return suspended
                        }
                    }
                    // Once a terminal collection resumes, the body only rethrows a failure and
                    // ends.
                    1, 3, 4 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    2 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                label = 3
                if (upstream.collect(shared, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            4 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = value as InputScope?
                        val scoped = InputLambda(
                            scope,
                            source as Function1<Any?, Any?>?,
                            target as InputHandler?,
                            sink as InputState?,
                            null,
                            4
                        )
                        // Whether coroutineScope returns directly or after a resume, control
                        // reaches the throw below, so this body ends only by throwing.
                        label = 1
                        if (Scopes.coroutineScope(scoped, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw NoWhenBranchMatchedException()
            }
            5 -> {
                val imageRect: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val callback = value as ScrollCaptureCallback?
                        val session = source as ScrollCaptureSession?
                        val rect = target as Rect
                        // The platform Rect is copied edge for edge into an IntRect, e.g. left 0,
                        // top 100, right 1080, bottom 600.
                        val captureArea = IntRect(rect.left, rect.top, rect.right, rect.bottom)
                        label = 1
                        // The callback and the session come from value and source; the resulting
                        // IntRect comes back either directly or as the resume result.
                        imageRect = ScrollCaptureCallback.requestImage(callback, session, captureArea, this)
                        if (imageRect === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        // On resume the requested image rectangle arrives as the result itself.
                        imageRect = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (sink as Consumer<Rect>).accept(RectConversions.toAndroidRect(imageRect as IntRect?))
                return unit
            }
            6 -> {
                val targetState = target as TargetState?
                val seekableState = source as SeekableState
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = value as CoroutineScope?
                        val currentTarget = seekableState.targetValue
                        val fraction = seekableState.fraction
                        // A target that differs from the requested one is snapped under the
                        // state's mutex; when no transition is attached, nothing happens and the
                        // body ends.
                        if (currentTarget.value != targetState) {
                            label = 1
                            val transition = seekableState.transition
                            val outcome = if (transition == null) {
                                unit
                            } else {
                                Mutators.mutate(
                                    seekableState.mutex,
                                    SnapLambda(transition, seekableState, targetState, null),
                                    this
                                )
                            }
                            if (outcome !== suspended) {
                                return unit
                            }
                        } else {
                            // Otherwise the fraction is animated back to 0 over a tween scaled by
                            // the current fraction: a total of 600,000,000 ns gives 600 ms, and a
                            // fraction of 0.25 gives a 150 ms tween from 0.25 to 0 (toInt
                            // truncates).
                            val durationMillis =
                                ((sink as Transition).totalDurationNanos.value as Number).toLong() / 1000000
                            val startValue = fraction.floatValue
                            val spec = Animations.tween((fraction.floatValue * durationMillis).toInt(), 0, null, 6)
                            // The updater gets the scope, the state and the target, so each
                            // animation frame can write the new fraction back.
                            val onFrame = FractionUpdater(scope, seekableState, targetState, 8)
                            label = 2
                            if (Animations.animate(startValue, 0.0f, spec, onFrame, this, 4) !== suspended) {
                                return unit
                            }
                        }
                        return suspended
                    }
                    // Both the snap and the rewind end here once resumed; only a failure is
                    // rethrown.
                    1, 2 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            7 -> {
                val mutex: Mutex
                val block: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val lockable = target as Mutex
                        // Mutex and block are parked in value and source before lock, because a
                        // suspended lock resumes under label 1 with fresh locals.
                        block = sink
                        value = lockable
                        source = block
                        label = 1
                        if (lockable.lock(this) === suspended) {
                            return suspended
                        }
                        mutex = lockable
                    }
                    1 -> {
                        block = source
                        mutex = value as Mutex
                        ResultChecks.throwOnFailure(result)
                    }
                    // Label 2 means the block has finished after suspending; the mutex is released
                    // whether it succeeded or failed.
                    2 -> {
                        mutex = value as Mutex
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            mutex.unlock(null)
                            throw e
                        }
                        mutex.unlock(null)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only failures from starting the scoped block are caught here; a suspended block
                // unlocks later under label 2.
                val outcome = try {
                    val scoped = BlockLambda(block, null, 25)
                    value = mutex
                    // The block is no longer needed after this point, so its reference is dropped
                    // before suspending.
                    source = null
                    label = 2
                    Scopes.coroutineScope(scoped, this)
                } catch (e: Throwable) {
                    mutex.unlock(null)
                    throw e
                }
                // A block that ran to completion without suspending unlocks right away and ends.
                if (outcome === suspended) {
                    return suspended
                }
                mutex.unlock(null)
                return unit
            }
            else -> {
                val holder = target as AtomicReference<Any?>
                val session: Session
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = value as CoroutineScope
                        // The initializer runs with the current scope, and its result is paired
                        // with that scope's job, before any earlier session is touched.
                        session = Session(Scopes.job(scope.coroutineContext), (source as Function1<Any?, Any?>).invoke(scope))
                        // The new session is visible in the holder before the previous one is
                        // cancelled and joined, so a concurrent reader never sees an empty slot
                        // during the handover.
                        val previous = holder.getAndSet(session) as Session?
                        if (previous != null) {
                            val previousJob = previous.job
                            value = session
                            label = 1
                            // The previous session's job is cancelled and then joined, so its work
                            // has stopped before this session's block runs.
                            previousJob.cancel(null)
                            val joined = previousJob.join(this)
                            // This resolves to whether the join suspended; if it did, the body
                            // resumes under label 1 with the session restored from value.
                            if ((if (joined === suspended) joined else unit) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> {
                        session = value as Session
                        ResultChecks.throwOnFailure(result)
                    }
                    // Label 2 means the session block resumed; the holder is cleared on both
                    // failure and success, and the block's result is returned.
                    2 -> {
                        session = value as Session
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            // The loop retries the clear only while the holder still contains this
                            // session, so a session that has since replaced it is left in place.
                            while (!holder.compareAndSet(session, null) && holder.get() === session) {
                            }
                            throw e
                        }
                        while (!holder.compareAndSet(session, null) && holder.get() === session) {
                        }
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val sessionResult = try {
                    val block = sink as Function2<Any?, Any?, Any?>
                    // The block receives the value made by the initializer, not the session
                    // object.
                    val sessionValue = session.value
                    value = session
                    label = 2
                    block.invoke(sessionValue, this)
                } catch (e: Throwable) {
                    // Clears the holder unless another session has replaced this one.
                    while (!holder.compareAndSet(session, null) && holder.get() === session) {
                    }
                    throw e
                }
                if (sessionResult === suspended) {
                    return suspended
                }
                // After a direct return the holder is cleared in the same way, and the block's own
                // result becomes this body's result.
                while (!holder.compareAndSet(session, null) && holder.get() === session) {
                }
                return sessionResult
            }
        }
    }
}
