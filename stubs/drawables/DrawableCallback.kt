// Stand-in for a drawable callback: resumes the waiting continuation on the first invalidation, schedules on the main looper.
package drawables

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class DrawableCallback(@JvmField val continuation: CancellableContinuation<Unit>, @JvmField val kind: Int) : Drawable.Callback {
    private val handler = Handler(Looper.getMainLooper())

    override fun invalidateDrawable(who: Drawable) {
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        handler.postAtTime(what, who, `when`)
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        handler.removeCallbacks(what, who)
    }
}
