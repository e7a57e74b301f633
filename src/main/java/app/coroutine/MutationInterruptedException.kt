package app.coroutine

import kotlinx.coroutines.CancellationException

/** Cancels a mutator that a newer one replaced; [reason] tells which interruption it was. */
class MutationInterruptedException(message: String, @JvmField val reason: Int) : CancellationException(message)
