// Stand-in for the rectangle conversions: an IntRect as an android Rect.
package graphics

import android.graphics.Rect
import geometry.IntRect

object RectConversions {
    @JvmStatic
    fun toAndroidRect(rect: IntRect?): Rect = Rect(rect!!.left, rect.top, rect.right, rect.bottom)
}
