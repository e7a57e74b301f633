// Stand-in for a drawable cancellation handler: takes the callback off the drawable.
package nodes

import android.graphics.drawable.Drawable

class DrawableTask(@JvmField val drawable: Drawable, @JvmField val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        drawable.callback = null
    }
}
