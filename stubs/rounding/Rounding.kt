// Stand-in for rounding: round turns a packed float position into a packed int one, each half rounded.
package rounding

import kotlin.math.roundToInt

object Rounding {
    fun round(position: Long): Long {
        val x = Float.fromBits((position shr 32).toInt()).roundToInt()
        val y = Float.fromBits(position.toInt()).roundToInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}
