package app.runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.awaitCancellation

/** Keeps a composition running in [runContext] until it is cancelled. */
class CompositionRunner(@JvmField val runContext: CoroutineContext) {
    suspend fun runUntilCancelled(): Nothing = awaitCancellation()
}
