// Stand-in for the bring-into-view container: its viewport, its request queue, and the animation that settles the requests.
package gestures

import geometry.Rect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BringIntoViewNode(@JvmField val scope: CoroutineScope, width: Int, height: Int) {
    /** Width in the high half, height in the low half. */
    @JvmField
    val viewportSize = (width.toLong() shl 32) or height.toLong()

    @JvmField
    val requests = RequestQueue()

    @JvmField
    var isAnimationRunning = false

    /** Runs after the delay and resumes the queued requests, innermost (last) first. */
    fun launchAnimation(delayMillis: Long) {
        isAnimationRunning = true
        scope.launch {
            delay(delayMillis)
            val items = requests.items
            while (items.size > 0) {
                val request = items.content[items.size - 1] as BringIntoViewRequest
                items.remove(request)
                request.continuation.resumeWith(Result.success(Unit))
            }
            isAnimationRunning = false
        }
    }

    companion object {
        /** Whether the rect, moved by the offset, lies within the viewport; mask bits 1 and 2 take the defaults. */
        fun isVisible(container: BringIntoViewNode, rect: Rect, size: Long, offset: Long, mask: Int): Boolean {
            val viewport = if (mask and 1 != 0) container.viewportSize else size
            val shift = if (mask and 2 != 0) 0L else offset
            val x = rect.left + (shift shr 32).toInt()
            val y = rect.top + shift.toInt()
            return x >= 0f && y >= 0f &&
                x + rect.right - rect.left <= (viewport shr 32).toInt() &&
                y + rect.bottom - rect.top <= viewport.toInt()
        }
    }
}
