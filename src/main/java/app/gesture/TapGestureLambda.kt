package app.gesture

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Detects a tap for each press at a position: onPress runs in its own child of [scope] with the
 * press tracker as receiver, the press is then released and onTap gets the position.
 * onDoubleTap and onLongPress are kept for the detectors that time presses.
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
    override suspend fun invoke(position: Any?) {
        pressTracker.reset()
        scope.launch { (onPress as suspend (PressTracker, Any?) -> Unit).invoke(pressTracker, position) }
        pressTracker.release()
        (onTap as Function1<Any?, Any?>?)?.invoke(position)
    }
}
