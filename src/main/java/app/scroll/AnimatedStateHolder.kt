package app.scroll

import animation.AnimState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull
import runtime.MutableValue
import kotlin.jvm.internal.Ref

/**
 * The wheel scrolling of one scrollable: the deltas arrive through deltaChannel and
 * [FlingLoop] dispatches them to the receiver.
 */
class AnimatedStateHolder {
    @JvmField val deltaChannel: Channel<ScrollDelta> = EventChannel()

    /** The delta most recently taken from the channel. */
    @JvmField var lastDelta: ScrollDelta? = null

    fun recordDelta(delta: ScrollDelta) {
        lastDelta = delta
    }

    /** Scrolls the receiver by delta and returns what it consumed. */
    fun dispatchDelta(scope: ScrollReceiver, delta: Float): Float = scope.scrollBy(delta)

    companion object {
        /** Takes a waiting delta without suspending, or null when none waits. */
        @JvmStatic
        fun pollDelta(channel: EventChannel): ScrollDelta? = channel.tryReceive().getOrNull()

        /**
         * Waits up to timeoutMillis (none when negative) for the next delta. One that comes
         * starts a new target: it replaces the last delta, the target becomes its axis value, and
         * the value starts again from 0, since all before it has been dispatched. Returns whether
         * the new target is far enough from 0 to move.
         */
        @JvmStatic
        suspend fun awaitDeltas(
            holder: AnimatedStateHolder,
            deltaRef: Ref.ObjectRef<ScrollDelta>,
            targetRef: Ref.FloatRef,
            logic: ScrollLogic,
            valueRef: Ref.ObjectRef<AnimState>,
            timeoutMillis: Long
        ): Boolean {
            if (timeoutMillis < 0) {
                return false
            }
            val next = withTimeoutOrNull(timeoutMillis) { holder.deltaChannel.receive() } ?: return false
            holder.recordDelta(next)
            deltaRef.element = next
            targetRef.element = logic.toAxisValue(logic.adjustOffset(next.offset))
            valueRef.element = AnimState(MutableValue(0.0f))
            return !ScrollMath.isNearZero(targetRef.element)
        }
    }
}
