package app.runtime

import kotlin.coroutines.Continuation

/** The run loop of a [CompositionRunner]: returns only when cancelled. */
class RunLoopLambda(
    @JvmField val runner: CompositionRunner,
    @JvmField val completion: Continuation<*>?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        runner.runUntilCancelled()
    }
}
