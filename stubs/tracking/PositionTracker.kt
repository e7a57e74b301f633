// Stand-in for a position tracker: positionOf gives coordinates' packed position (x, y floats) moved by its origin.
package tracking

import layout.LayoutCoordinatesRef

class PositionTracker(private val originX: Float, private val originY: Float) {
    fun positionOf(coordinates: LayoutCoordinatesRef): Long {
        val x = Float.fromBits((coordinates.position shr 32).toInt()) + originX
        val y = Float.fromBits(coordinates.position.toInt()) + originY
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
