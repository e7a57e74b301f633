/*
 * Reads window bounds and screen density from WindowManager window metrics, on API level 30 and
 * later. The raw Rect queries read the current or maximum window metrics of the activity's
 * WindowManager. The DisplayInfo builders instead take bounds from
 * WindowMetricsCalculator.getInstance(), wrap them in RectBounds and take density from the
 * supplied DensityCompatHelper.
 */
package app.display

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi
import metrics.DisplayInfo
import geometry.RectBounds

/**
 * Implements metrics queries via the WindowManager.
 */
@RequiresApi(Build.VERSION_CODES.R)
class WindowMetricsApi30 :
    WindowMetricsCalculator,
    WindowMetricsSource {
    override fun getDisplayInfo(context: Context, densityCompatHelper: DensityCompatHelper): DisplayInfo {
        val wm = context.getSystemService(WindowManager::class.java)
        // Density comes from the context's resources, not from the passed densityCompatHelper.
        val density = context.resources.displayMetrics.density
        val bounds = wm.currentWindowMetrics.bounds

        return DisplayInfo(
            bounds,
            density,
        )
    }

    override fun getWindowBounds(activity: Activity): Rect {
        return activity.getSystemService(WindowManager::class.java).currentWindowMetrics.bounds
    }

    override fun getWindowDisplayInfo(activity: Activity, densityCompatHelper: DensityCompatHelper): DisplayInfo {
        return DisplayInfo(
            WindowMetricsCalculator.getInstance().getWindowBounds(activity).let { RectBounds(it) },
            densityCompatHelper.getDensity(activity),
        )
    }

    /**
     * Maximum metrics give the largest bounds the window could take, not its current size.
     */
    override fun getMaximumWindowBounds(activity: Activity): Rect {
        return activity.getSystemService(WindowManager::class.java).maximumWindowMetrics.bounds
    }

    override fun getMaximumDisplayInfo(activity: Activity, densityCompatHelper: DensityCompatHelper): DisplayInfo {
        return DisplayInfo(
            WindowMetricsCalculator.getInstance().getMaximumWindowBounds(activity).let { RectBounds(it) },
            densityCompatHelper.getDensity(activity),
        )
    }

    /**
     * CALCULATOR and SOURCE are two separate instances of a class that holds no fields.
     */
    companion object {
        @JvmField
        val CALCULATOR = WindowMetricsApi30()

        @JvmField
        val SOURCE = WindowMetricsApi30()
    }
}
