// Stand-in for the LiveData block runner: its LiveData and the job running its block.
package timers

class LifecycleTimer(@JvmField val liveData: Any?, @JvmField var job: Any?)
