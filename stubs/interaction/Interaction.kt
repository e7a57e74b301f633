// Stand-in for the interactions and their sources: the mutable source emits into a kotlinx shared flow.
package interaction

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

interface Interaction

interface InteractionEvent : Interaction

interface InteractionSource

class InteractionSourceImpl : InteractionSource {
    @JvmField
    val interactions = MutableSharedFlow<Interaction>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun emit(interaction: Interaction, continuation: Continuation<*>): Any? =
        suspend { interactions.emit(interaction) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
