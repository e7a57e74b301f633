package app.scroll

import kotlinx.coroutines.yield
import runtime.FrameClock

/** Frames 16 ms apart, each after one yield. */
class StepClock : FrameClock {
    var time = 0L
    override suspend fun <R> awaitFrame(onFrame: (Long) -> R): R {
        yield()
        time += 16_000_000L
        return onFrame(time)
    }
}
