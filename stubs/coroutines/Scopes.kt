// Stand-in for kotlinx's coroutineScope and the context's job, called with an explicit continuation.
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.job

@Suppress("UNCHECKED_CAST")
object Scopes {
    @JvmStatic
    fun coroutineScope(block: Any, continuation: Continuation<*>): Any? =
        CoroutineUtils.withScope(block as (Any?, Any?) -> Any?, continuation)

    @JvmStatic
    fun job(context: CoroutineContext): JobHandle = JobHandle(context.job)
}
