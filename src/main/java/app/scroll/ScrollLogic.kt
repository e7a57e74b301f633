package app.scroll

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import priority.ScrollPriority

/**
 * The scrolling of one axis: maps packed offsets onto the axis (vertical takes y, otherwise x;
 * reversed negates) and runs scroll blocks one at a time against the receiver.
 */
class ScrollLogic(
    @JvmField val receiver: ScrollReceiver,
    @JvmField val vertical: Boolean,
    @JvmField val reverseDirection: Boolean
) {
    private val mutex = Mutex()
    private var running: Pair<ScrollPriority, Job>? = null

    fun adjustOffset(offset: Long): Long =
        if (reverseDirection) ScrollDelta.pack(-ScrollDelta.x(offset), -ScrollDelta.y(offset)) else offset

    fun toAxisValue(offset: Long): Float = if (vertical) ScrollDelta.y(offset) else ScrollDelta.x(offset)

    /**
     * Runs block with the receiver. A running scroll of the same or a lower priority is cancelled
     * and this one waits for it to leave; a higher one refuses this call with a
     * CancellationException.
     */
    suspend fun scroll(priority: ScrollPriority, block: suspend (ScrollReceiver) -> Unit) {
        val job = currentCoroutineContext().job
        val previous = running
        if (previous != null && previous.first > priority) {
            throw CancellationException("Current scroll has higher priority")
        }
        previous?.second?.cancel()
        running = priority to job
        try {
            mutex.withLock { block(receiver) }
        } finally {
            if (running?.second === job) {
                running = null
            }
        }
    }
}
