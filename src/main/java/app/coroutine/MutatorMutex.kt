package app.coroutine

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

/**
 * Lets one mutator run at a time: [current] holds the mutator installed last (a newer one cancels
 * it), [mutex] is held while a mutator's block runs.
 */
open class MutatorMutex {
    @JvmField
    val current = AtomicReference<MutatorJob?>(null)

    @JvmField
    val mutex = Mutex()
}
