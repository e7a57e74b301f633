// Stand-in for a rectangle's bounds: keeps the left, top, right and bottom edges of an android Rect.
package geometry

import android.graphics.Rect

data class RectBounds(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)
}
