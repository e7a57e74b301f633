// Stand-in for the clamping helpers: clampIndex and clampCoordinate keep a value within [min, max].
package bounds

object Bounds {
    fun clampIndex(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    fun clampCoordinate(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
