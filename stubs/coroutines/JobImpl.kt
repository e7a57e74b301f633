// Stand-in for kotlinx's JobImpl: a completable job, child of the given parent.
package coroutines

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class JobImpl(parent: Job?) : CompletableJob by Job(parent)
