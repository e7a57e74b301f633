// Stand-in for a display's metrics: keeps the bounds and the density it is given.
package metrics

import android.graphics.Rect
import geometry.RectBounds

data class DisplayInfo(val bounds: RectBounds, val density: Float) {
    constructor(bounds: Rect, density: Float) : this(RectBounds(bounds), density)
}
