// Stand-in for the geometry rectangle: four float edges, compared by value, and their intersection.
package geometry

import kotlin.math.max
import kotlin.math.min

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun intersect(other: Rect) =
        Rect(max(left, other.left), max(top, other.top), min(right, other.right), min(bottom, other.bottom))
}
