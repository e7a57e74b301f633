package app.coroutine

import app.runtime.CompositionRunner
import app.runtime.RunLoopLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Runs a runner's loop with the caller's context elements put back over the run context. */
class ScopedRunLambda(
    @JvmField val runner: CompositionRunner,
    @JvmField val runLoop: RunLoopLambda,
    @JvmField val callerElements: CoroutineContext,
    @JvmField val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(callerElements) { runLoop.invoke(this) }
    }
}
