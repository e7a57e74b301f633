package app.display

import android.app.Activity
import android.graphics.Rect

/**
 * Gives an activity's window bounds: the current ones and the largest the window could take.
 */
interface WindowMetricsCalculator {
    fun getWindowBounds(activity: Activity): Rect

    fun getMaximumWindowBounds(activity: Activity): Rect

    companion object {
        /**
         * The calculator that [WindowMetricsApi30] holds.
         */
        @JvmStatic
        fun getInstance(): WindowMetricsCalculator = WindowMetricsApi30.CALCULATOR
    }
}
