// Stand-in for a coroutine mutex: kotlinx's Mutex, also locked by d with an explicit continuation.
package Y9

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

class c_2 : Mutex by Mutex() {
    fun d(continuation: Continuation<*>): Any? =
        suspend { lock(null) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
