package app.mutation

import app.coroutine.MutatorMutex
import kotlinx.coroutines.CancellationException

/** A [MutatorMutex] whose owners carry a priority: [start] installs one, interrupting the previous owner. */
class MutationLock : MutatorMutex() {
    companion object {
        /**
         * Installs [owner] as current, cancelling the owner it replaces; an owner of higher
         * priority is not interrupted, the new one is refused instead.
         */
        @JvmStatic
        fun start(lock: MutationLock, owner: LockOwner) {
            while (true) {
                val previous = lock.current.get()
                if (previous is LockOwner && owner.priority < previous.priority) {
                    throw CancellationException("Current mutation had a higher priority")
                }
                if (lock.current.compareAndSet(previous, owner)) {
                    previous?.job?.cancel(CancellationException("Mutation interrupted"))
                    return
                }
            }
        }
    }
}
