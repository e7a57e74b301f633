package app.coroutine

import coroutines.Scopes
import kotlin.coroutines.Continuation

/** Runs blocks as mutators of a [MutatorMutex]. */
object Mutators {
    /** Runs block in a scope of its own as the mutex's current mutator (StatefulSuspendLambda case 1). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun mutate(mutex: MutatorMutex, block: Any, continuation: Continuation<*>): Any? =
        Scopes.coroutineScope(StatefulSuspendLambda(mutex, block as suspend () -> Any?), continuation)
}
