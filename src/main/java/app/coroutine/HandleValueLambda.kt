package app.coroutine

import app.runtime.ValueState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Handles one received value in a child coroutine of its own: [handling] shows the value under
 * way, [handled] the value last handled to the end.
 */
class HandleValueLambda(
    @JvmField val value: Any?,
    @JvmField val handler: ValueHandler,
    @JvmField val handling: ValueState,
    @JvmField val handled: ValueState,
    @JvmField val completion: Continuation<*>?,
    @JvmField val id: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handling.value = value
        handler.handle(value)
        handled.value = value
    }
}
