// Stand-in for a running session: the job that runs it and the value made for it.
package session

import coroutines.JobHandle

class Session(@JvmField val job: JobHandle, @JvmField val value: Any?)
