package app.runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel

/** Runs the work scheduled for a composition, in order and in [runContext], until it is cancelled. */
class CompositionRunner(@JvmField val runContext: CoroutineContext) {
    private val work = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    fun schedule(block: suspend () -> Unit) {
        work.trySend(block)
    }

    suspend fun runUntilCancelled() {
        for (block in work) {
            block()
        }
    }
}
