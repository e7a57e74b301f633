// Stand-in for the scroll capture callback: android's ScrollCaptureCallback, whose image request is awaited with an explicit continuation.
package scrollcapture

import android.os.CancellationSignal
import android.view.ScrollCaptureSession
import geometry.IntRect
import graphics.RectConversions
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class ScrollCaptureCallback : android.view.ScrollCaptureCallback {
    companion object {
        /** Asks the callback to draw captureArea into the session; resumes with the area it drew. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun requestImage(
            callback: ScrollCaptureCallback?,
            session: ScrollCaptureSession?,
            captureArea: IntRect,
            continuation: Continuation<*>
        ): Any? = (suspend {
            suspendCancellableCoroutine<IntRect> { request ->
                val signal = CancellationSignal()
                request.invokeOnCancellation { signal.cancel() }
                callback!!.onScrollCaptureImageRequest(session!!, signal, RectConversions.toAndroidRect(captureArea)) {
                    request.resume(IntRect(it.left, it.top, it.right, it.bottom))
                }
            }
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<IntRect>)
    }
}
