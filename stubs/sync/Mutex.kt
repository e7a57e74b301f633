// Stand-in for a coroutine mutex: kotlinx's Mutex, locked and unlocked with an explicit continuation.
package sync

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class Mutex(@JvmField val mutex: kotlinx.coroutines.sync.Mutex = kotlinx.coroutines.sync.Mutex()) {
    @Suppress("UNCHECKED_CAST")
    fun lock(continuation: Continuation<*>): Any? =
        (suspend { mutex.lock(null) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    fun unlock(owner: Any?) = mutex.unlock(owner)
}
