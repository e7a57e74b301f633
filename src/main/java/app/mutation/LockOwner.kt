package app.mutation

import app.coroutine.MutatorJob
import kotlinx.coroutines.Job

/** An owner of a [MutationLock]: its job and the priority it holds the lock with. */
class LockOwner(@JvmField val priority: LockPriority, job: Job) : MutatorJob(job)
