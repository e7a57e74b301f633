// Stand-in for kotlinx's JobImpl: a completable job, child of the given parent, as a JobHandle.
package coroutines

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class JobImpl private constructor(job: CompletableJob) : JobHandle(job), CompletableJob by job {
    constructor(parent: Job?) : this(Job(parent))
}
