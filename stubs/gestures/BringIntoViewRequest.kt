// Stand-in for a queued bring-into-view request: its bounds as they are now and the waiting continuation.
package gestures

import kotlinx.coroutines.CancellableContinuation

class BringIntoViewRequest(
    @JvmField val currentBounds: Function0<*>,
    @JvmField val continuation: CancellableContinuation<Unit>,
)
