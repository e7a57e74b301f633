// Stand-in for the coroutine LiveData: keeps its observers and its block runner (b).
package androidx.lifecycle

import timers.LifecycleTimer

open class g_2 {
    @JvmField var b: LifecycleTimer? = null
    private val observers = LinkedHashSet<Any>()

    fun observeForever(observer: Any) {
        observers.add(observer)
    }

    fun hasActiveObservers(): Boolean = observers.isNotEmpty()
}
