package app.display

import android.app.Activity
import android.content.Context
import metrics.DisplayInfo

/**
 * Gives display bounds and density: for any context, or for an activity's current or largest
 * window.
 */
interface WindowMetricsSource {
    fun getDisplayInfo(context: Context, densityCompatHelper: DensityCompatHelper): DisplayInfo

    fun getWindowDisplayInfo(activity: Activity, densityCompatHelper: DensityCompatHelper): DisplayInfo

    fun getMaximumDisplayInfo(activity: Activity, densityCompatHelper: DensityCompatHelper): DisplayInfo
}
