// Stand-in for selection bounds: left, top, right, bottom.
package selection

data class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float)
