// Stand-in for the velocity value: x and y floats packed in a Long, x in the high half.
package units

object Velocity {
    fun of(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    fun x(velocity: Long): Float = Float.fromBits((velocity shr 32).toInt())

    fun y(velocity: Long): Float = Float.fromBits(velocity.toInt())

    fun times(velocity: Long, factor: Float): Long = of(x(velocity) * factor, y(velocity) * factor)
}
