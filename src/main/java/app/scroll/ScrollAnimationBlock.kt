package app.scroll

import callbacks.ValueCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlin.math.abs

/**
 * The scroll block of [TimedRunLambda]: queues the request on the state, waits delayMillis, then
 * animates the request's remaining distance to zero, scrolling each frame's part through the
 * receiver. A frame whose scroll is not wholly consumed cancels job, the whole launch, since the
 * edge has been reached. After each frame the animation aims at what the request still has left.
 */
class ScrollAnimationBlock(
    @JvmField val animatable: Animatable,
    @JvmField val state: ScrollState,
    @JvmField val request: ScrollRequest,
    @JvmField val delayMillis: Long,
    @JvmField val job: Job
) : suspend (ScrollReceiver) -> Unit {

    override suspend fun invoke(scope: ScrollReceiver) {
        state.requests.add(request)
        delay(delayMillis)
        animatable.value = request.remaining
        animatable.animateToZero(
            ValueCallback { value ->
                val delta = value as Float
                val consumed = scope.scrollBy(delta)
                request.remaining -= consumed
                if (abs(consumed) < abs(delta)) {
                    job.cancel("Scroll animation cancelled because scroll was not consumed ($consumed < $delta)")
                }
            },
            FrameAction { animatable.value = request.remaining }
        )
    }
}
