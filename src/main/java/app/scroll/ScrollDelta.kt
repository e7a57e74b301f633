package app.scroll

/**
 * A scroll delta: offset packs x in the high 32 bits and y in the low 32 bits (float bits);
 * immediate asks for it to be applied without animation.
 */
class ScrollDelta(@JvmField val offset: Long, @JvmField val immediate: Boolean) {

    /** Adds both offsets component-wise; the sum is immediate when either part is. */
    fun merge(other: ScrollDelta): ScrollDelta = ScrollDelta(
        pack(x(offset) + x(other.offset), y(offset) + y(other.offset)),
        immediate || other.immediate
    )

    companion object {
        @JvmStatic
        fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        @JvmStatic
        fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

        @JvmStatic
        fun y(offset: Long): Float = Float.fromBits(offset.toInt())
    }
}
