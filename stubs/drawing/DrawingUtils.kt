// Stand-in for the drawing helpers: drawLine draws on the scope's canvas.
package drawing

import graphics.StrokeBrush
import node.NodeDrawScope

object DrawingUtils {
    /** defaults is the default-argument mask of the call; every argument it covers is given here. */
    @JvmStatic
    fun drawLine(scope: NodeDrawScope, brush: StrokeBrush, start: Long, end: Long, strokeWidth: Float, alpha: Float, defaults: Int) {
        scope.canvasScope.drawLine(brush, start, end, strokeWidth, alpha)
    }
}
