package app.coroutine

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import runtime.SnapshotMutableState

/**
 * Kind 1: one frame of an infinite transition. The first frame, and any frame where the duration
 * scale changed, becomes the start time and restarts every animation. At scale 0 each animation
 * jumps to its end; otherwise each moves to the time since the start divided by the scale, and the
 * transition stays active while any is unfinished. A time held in the state's own state overrides
 * the frame time.
 */
class FrameLambda(
    @JvmField val state: SnapshotMutableState?,
    @JvmField val transition: InfiniteTransition?,
    @JvmField val scaleRef: Ref.FloatRef,
    @JvmField val scope: CoroutineScope?,
    @JvmField val kind: Int,
) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? {
        val holder = transition!!
        val timeOverride = state?.value as d0.U0?
        val currentTimeNanos = timeOverride?.value as Long? ?: frameTimeNanos
        val scale = ScaleLambda(scope, 0).invoke() as Float
        val animations = holder.pendingItems
        if (holder.lastTimestamp == Long.MIN_VALUE || scaleRef.element != scale) {
            holder.lastTimestamp = frameTimeNanos
            for (i in 0 until animations.size()) {
                (animations.get(i) as RunningAnimation).restartRequested = true
            }
            scaleRef.element = scale
        }
        if (scaleRef.element == 0.0f) {
            for (i in 0 until animations.size()) {
                (animations.get(i) as RunningAnimation).skipToEnd()
            }
        } else {
            val playTimeNanos = ((currentTimeNanos - holder.lastTimestamp) / scaleRef.element).toLong()
            var allFinished = true
            for (i in 0 until animations.size()) {
                val animation = animations.get(i) as RunningAnimation
                if (!animation.isFinished) {
                    animation.onPlayTimeChanged(playTimeNanos)
                }
                if (!animation.isFinished) {
                    allFinished = false
                }
            }
            holder.active.value = !allFinished
        }
        return kotlin.Unit
    }
}
