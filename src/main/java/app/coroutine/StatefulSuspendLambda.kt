/*
 * Bundles several coroutine bodies into one suspend function; the stateId chosen by the
 * constructor decides which capture slots are read and how. The bodies cover channel draining,
 * mutator and lock exclusion, tap gestures, composition running, lifecycle-bound blocks and
 * preference migrations. States 1 and 2 install an owner in a shared atomic slot, run the block
 * under a mutex, then clear the slot. States 4 and 5 pair their setup with a finally block that
 * cancels jobs and removes lifecycle observers.
 */
package app.coroutine

import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.gesture.PressTracker
import app.gesture.TapGestureLambda
import app.input.PointerInputHandler
import app.mutation.LockOwner
import app.mutation.LockPriority
import app.mutation.MutationLock
import app.platform.CompositionLifecycleObserver
import app.platform.ContextFlows
import app.platform.FloatTarget
import app.prefs.PrefsMigration
import app.prefs.PrefsView
import app.runtime.CompositionRunner
import app.runtime.ContextElements
import app.runtime.RunLoopLambda
import app.runtime.ValueState
import app.store.MigrationCleanupLambda
import app.tasks.FlowCollectFn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/**
 * Several coroutine bodies share this class; [stateId] selects the one that runs.
 */
class StatefulSuspendLambda(
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val capture3: Any?,
    @JvmField val capture4: Any?,
    @JvmField val capture5: Any?,
    @JvmField val stateId: Int
) : suspend (Any?) -> Any? {

    /**
     * Each secondary constructor places its arguments into fixed capture slots; here the mutex
     * goes in capture4 and the block in capture5.
     */
    constructor(mutex: MutatorMutex, block: suspend () -> Any?) :
        this(null, null, null, mutex, block, 1)

    constructor(lock: MutationLock, block: suspend () -> Any?) :
        this(null, null, null, lock, block, 2)

    /**
     * Channel in capture2, handler in capture3, the two states in capture4 and capture5.
     */
    constructor(channel: Channel<Any?>, handler: ValueHandler, first: ValueState, second: ValueState) :
        this(null, channel, handler, first, second, 0)

    constructor(
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit
    ) : this(null, lifecycle, state, scope, block, 5)

    /**
     * Uses stateId 6, which reaches the else branch, as does any id outside 0 to 5.
     */
    constructor(migrations: List<*>, cleanups: ArrayList<Any?>) :
        this(null, null, null, migrations, cleanups, 6)

    /**
     * p1 is a CoroutineScope for states 0 to 4, unused by state 5, and the data being migrated in
     * the else branch. States 1 and 2 return the block's result and state 6 returns the migrated
     * data.
     */
    override suspend fun invoke(p1: Any?): Any? {
        return when (stateId) {
            0 -> {
                val scope = p1 as CoroutineScope
                val channel = capture2 as Channel<Any?>
                val iterator = channel.iterator()
                // hasNext suspends until an element arrives and returns false once the channel is
                // closed, which ends the loop.
                while (iterator.hasNext()) {
                    val received = iterator.next()
                    // Prefer the newest element when more are already buffered.
                    val latest = channel.tryReceive().getOrNull() ?: received
                    // Each value is handled in its own child coroutine, so receiving continues
                    // without waiting. With A, B and C buffered, A is received and B taken by
                    // tryReceive, so B is launched and A dropped; then C is received and launched.
                    scope.launch(
                        block = HandleValueLambda(
                            latest,
                            capture3 as ValueHandler,
                            capture4 as ValueState,
                            capture5 as ValueState,
                            null,
                            0
                        )
                    )
                }
                Unit
            }
            1 -> {
                val currentMutex = capture4 as MutatorMutex
                val scope = p1 as CoroutineScope
                // Throws a NullPointerException if the scope has no Job.
                val parentJob = scope.coroutineContext[Job]!!
                // The mutator wraps the caller's job, so cancelling a replaced mutator cancels its
                // caller.
                val mutatorJob = MutatorJob(parentJob)
                val current = currentMutex.current
                // Install this mutator, cancelling the one it replaces.
                while (true) {
                    val previous = current.get()
                    if (previous != null) {
                        val priority = MutatorPriority.Default
                        if (priority < priority) {
                            throw CancellationException("Current mutation had a higher priority")
                        }
                    }
                    // If another coroutine changed the slot between get and compareAndSet, the
                    // loop reads it again and retries.
                    if (current.compareAndSet(previous, mutatorJob)) {
                        if (previous != null) {
                            // Cancelling does not wait for the previous block to end; the mutex
                            // below makes this block wait until the previous one unlocks in its
                            // finally.
                            previous.job.cancel(MutationInterruptedException("Mutation interrupted", 0))
                        }
                        break
                    }
                }
                val mutex = currentMutex.mutex
                // Held for the whole block and released in the outer finally, also when the block
                // throws or is cancelled.
                mutex.lock()
                try {
                    try {
                        (capture5 as suspend () -> Any?).invoke()
                    } finally {
                        // Clear the slot only while it still holds this mutator.
                        while (!current.compareAndSet(mutatorJob, null) && current.get() === mutatorJob) {
                        }
                    }
                } finally {
                    mutex.unlock()
                }
            }
            2 -> {
                val lock = capture4 as MutationLock
                val scope = p1 as CoroutineScope
                val parentJob = scope.coroutineContext[Job]!!
                val owner = LockOwner(LockPriority.Default, parentJob)
                // The owner is handed to MutationLock.start before locking; the loop at the end
                // clears lock.current only while it still holds this owner, as in state 1.
                MutationLock.start(lock, owner)
                val current = lock.current
                val mutex = lock.mutex
                mutex.lock()
                try {
                    try {
                        (capture5 as suspend () -> Any?).invoke()
                    } finally {
                        while (!current.compareAndSet(owner, null) && current.get() === owner) {
                        }
                    }
                } finally {
                    mutex.unlock()
                }
            }
            3 -> {
                // No secondary constructor builds this state, so its slots come straight from the
                // primary constructor: the pointer handler in capture1 and the callbacks in
                // capture2 to capture5.
                val pointerHandler = capture1 as PointerInputHandler
                val scope = p1 as CoroutineScope
                val pressTracker = PressTracker(pointerHandler)
                val gesture = TapGestureLambda(
                    scope,
                    capture2 as Function3<*, *, *, *>,
                    capture3 as Function1<*, *>,
                    capture4 as Function1<*, *>,
                    capture5 as Function1<*, *>,
                    pressTracker,
                    null
                )
                com.facebook.imagepipeline.nativecode.b_2.f(pointerHandler, gesture)
                Unit
            }
            4 -> {
                val observer = capture4 as CompositionLifecycleObserver
                val lifecycleOwner = capture3 as LifecycleOwner
                val target = capture1 as Ref.ObjectRef<*>
                val view = capture5 as View
                val scope = p1 as CoroutineScope
                // Declared outside the try so the finally can cancel whatever collector was
                // started.
                var cleanupJob: Job? = null
                try {
                    val animatedTarget = target.element as FloatTarget?
                    cleanupJob = if (animatedTarget != null) {
                        val flow = ContextFlows.settingFlow(view.context.applicationContext)
                        val initialContrast = (flow.value as Number).toFloat()
                        animatedTarget.state.setFloat(initialContrast)
                        scope.launch(block = FlowCollectFn(flow, animatedTarget, null, 13))
                    } else {
                        null
                    }
                    val runner = capture2 as CompositionRunner
                    val runLoop = RunLoopLambda(runner, null)
                    val contextElement = ContextElements.find(coroutineContext)
                    // Suspends until the runner's body completes; the finally then cancels the
                    // collector and removes the observer, on cancellation too.
                    withContext(runner.runContext, ScopedRunLambda(runner, runLoop, contextElement, null))
                } finally {
                    cleanupJob?.cancel()
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
                Unit
            }
            5 -> {
                val lifecycle = capture2 as Lifecycle
                // A destroyed lifecycle returns at once without registering an observer or running
                // the block.
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    return Unit
                }
                // Both refs are filled inside the suspending lambda and read in finally. Whatever
                // job and observer they hold then are cancelled and removed.
                val lifecycleJob = Ref.ObjectRef<Job?>()
                val observer = Ref.ObjectRef<LifecycleObserver?>()
                try {
                    val state = capture3 as Lifecycle.State
                    val scope = capture4 as CoroutineScope
                    val block = capture5 as suspend CoroutineScope.() -> Unit
                    // The lambda never resumes the continuation itself; this suspends until the
                    // observer resumes it or the coroutine is cancelled.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val startEvent = Lifecycle.Event.upTo(state)
                        val cancelEvent = Lifecycle.Event.downFrom(state)
                        val mutex = Mutex()
                        val eventObserver = androidx.lifecycle.U_2(
                            startEvent,
                            lifecycleJob,
                            scope,
                            cancelEvent,
                            continuation,
                            mutex,
                            block
                        )
                        // Recorded before addObserver, so finally can remove it even if
                        // registering throws.
                        observer.element = eventObserver
                        lifecycle.addObserver(eventObserver)
                    }
                } finally {
                    lifecycleJob.element?.cancel()
                    observer.element?.let(lifecycle::removeObserver)
                }
                Unit
            }
            else -> {
                // The data passes through the migrations in list order, and each result is what
                // the next migration checks.
                var data = p1
                val migrations = capture4 as List<*>
                val destinationList = capture5 as ArrayList<Any?>
                for (item in migrations) {
                    val migration = item as PrefsMigration
                    // A migration that declines leaves the data unchanged and adds no cleanup.
                    if (migration.shouldMigrate(data)) {
                        // The cleanup goes into the caller's list before migrate runs, so it is
                        // recorded even if migrate throws.
                        destinationList.add(MigrationCleanupLambda(migration, null, 1))
                        val sharedPrefs = migration.prefs.value as SharedPreferences
                        data = migration.migrate(PrefsView(sharedPrefs, migration.keys), data)
                    }
                }
                // With an empty list or no accepting migration, this is p1 unchanged.
                data
            }
        }
    }
}
