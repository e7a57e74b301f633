package app.scroll

import kotlin.math.abs

object ScrollMath {
    /** True for a scroll distance below half a pixel, too small to move anything. */
    @JvmStatic
    fun isNearZero(value: Float): Boolean = abs(value) < 0.5f
}
