// Stand-in for the data store: its in-memory cache, its reader, its collector count and the write actor applying updates.
package datastore

import app.coroutine.BranchingSuspendLambda
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import util.AtomicCounter

class StoreImpl(@JvmField val scope: CoroutineScope, private val reader: () -> Any?) {
    @JvmField
    val inMemoryCache = InMemoryCache()

    @JvmField
    val collectors = AtomicInteger(0)

    @JvmField
    val writeActor = WriteActor(scope) { apply(it as UpdateMessage) }

    /** The cached data or final state, otherwise a fresh read (data, or the failure), which is cached. */
    fun readState(): StoreState {
        val cached = inMemoryCache.current()
        if (cached is DataState || cached is FinalState) return cached
        val read = try {
            DataState(reader(), 0)
        } catch (e: Exception) {
            ReadException(e)
        }
        inMemoryCache.stateFlow.value = read
        return read
    }

    /** Runs the update body (BranchingSuspendLambda case 28) with the transform. */
    fun updateData(transform: Function2<Any?, Any?, Any?>, continuation: Continuation<*>): Any? =
        suspend { coroutineScope(BranchingSuspendLambda(this, transform, null) as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** Applies the transform to the current data in the caller's context, caches a changed value, acknowledges. */
    private suspend fun apply(message: UpdateMessage) {
        try {
            val current = when (val state = readState()) {
                is DataState -> state
                is ReadException -> throw state.exception
                is FinalState -> throw state.finalException
                UnInitialized -> throw IllegalStateException("Data store not initialized")
            }
            val next = withContext(message.callerContext) {
                (message.transform as suspend (Any?) -> Any?).invoke(current.value)
            }
            if (next != current.value) inMemoryCache.stateFlow.value = DataState(next, current.version + 1)
            message.ack.complete(next)
        } catch (e: Throwable) {
            message.ack.completeExceptionally(e)
        }
    }
}

class InMemoryCache {
    @JvmField
    val stateFlow = MutableStateFlow<Any?>(UnInitialized)

    fun current(): StoreState = stateFlow.value as StoreState
}

class WriteActor(@JvmField val scope: CoroutineScope, @JvmField val consumeMessage: suspend (Any?) -> Unit) {
    @JvmField
    val messageQueue = Channel<Any?>(Channel.UNLIMITED)

    @JvmField
    val remainingMessages = AtomicCounter()
}
