package app.coroutine

import kotlinx.coroutines.Job

/** One mutator installed in a [MutatorMutex]: the job that a newer mutator cancels. */
open class MutatorJob(@JvmField val job: Job)
