// Stand-in for layout constraints: min and max width and height packed 16 bits each into value.
package sizing

class Constraints(@JvmField val value: Long) {
    companion object {
        @JvmStatic
        fun maxWidth(value: Long): Int = ((value shr 16) and 0xFFFF).toInt()

        // Bit i of mask keeps the i-th bound (min width, max width, min height, max height) of value.
        @JvmStatic
        fun copy(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int, value: Long): Long {
            val bounds = intArrayOf(minWidth, maxWidth, minHeight, maxHeight)
            var packed = 0L
            for (i in 0 until 4) {
                val bound = if (mask and (1 shl i) != 0) (value shr (16 * i)) and 0xFFFF else bounds[i].toLong() and 0xFFFF
                packed = packed or (bound shl (16 * i))
            }
            return packed
        }
    }
}
