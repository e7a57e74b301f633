package app.gesture

import android.view.ViewConfiguration
import app.input.Press
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Detects taps, double taps and long presses in the presses dispatched to it: onPress starts in its
 * own child of [scope] at the press's down, with the press tracker as receiver, and the tracker is
 * released at up. A press held at least the long-press timeout calls onLongPress. With onDoubleTap
 * given, a tap waits the double-tap timeout for a second press, which makes the pair a double tap;
 * otherwise, and without onDoubleTap at once, it calls onTap.
 */
@Suppress("UNCHECKED_CAST")
class TapGestureLambda(
    @JvmField val scope: CoroutineScope,
    @JvmField val onPress: Function3<*, *, *, *>,
    @JvmField val onDoubleTap: Function1<*, *>?,
    @JvmField val onLongPress: Function1<*, *>?,
    @JvmField val onTap: Function1<*, *>?,
    @JvmField val pressTracker: PressTracker,
    @JvmField val completion: Continuation<*>?
) : suspend (Any?) -> Unit {
    /** The tap that waits for a second press, and the timer that makes it a tap. */
    private var waitingPress: Press? = null
    private var waitingTimer: Job? = null

    override suspend fun invoke(event: Any?) {
        val press = event as Press
        pressTracker.reset()
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            (onPress as suspend (PressTracker, Any?) -> Unit).invoke(pressTracker, press.position)
        }
        pressTracker.release()
        val first = waitingPress
        if (first != null) {
            waitingPress = null
            waitingTimer?.cancel()
            if (press.downTime - first.upTime <= ViewConfiguration.getDoubleTapTimeout()) {
                (onDoubleTap as Function1<Any?, Any?>).invoke(press.position)
                return
            }
            tap(first)
        }
        if (onLongPress != null && press.upTime - press.downTime >= ViewConfiguration.getLongPressTimeout()) {
            (onLongPress as Function1<Any?, Any?>).invoke(press.position)
        } else if (onDoubleTap == null) {
            tap(press)
        } else {
            waitingPress = press
            waitingTimer = scope.launch {
                delay(ViewConfiguration.getDoubleTapTimeout().toLong())
                waitingPress = null
                tap(press)
            }
        }
    }

    private fun tap(press: Press) {
        (onTap as Function1<Any?, Any?>?)?.invoke(press.position)
    }
}
