// Stand-in for the frame clock lookup: the context's FrameClock, or one that ticks every 16 ms on the system clock.
package runtime

import kotlinx.coroutines.delay
import kotlin.coroutines.CoroutineContext

object FrameClocks {
    private val systemClock = object : FrameClock {
        override suspend fun <R> awaitFrame(onFrame: (Long) -> R): R {
            delay(16)
            return onFrame(System.nanoTime())
        }
    }

    @JvmStatic
    fun frameClockOf(context: CoroutineContext): FrameClock = context[FrameClock] ?: systemClock
}
