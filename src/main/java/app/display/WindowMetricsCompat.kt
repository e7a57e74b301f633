/*
 * Supplies screen density and DisplayInfo from WindowManager window metrics, whose WindowMetrics
 * carries density directly. getDisplayInfo reads both bounds and density from one WindowManager.
 * The activity-based builders take bounds from WindowMetricsCalculator.getInstance() and density
 * from the passed helper, which can be this class itself through DENSITY_HELPER.
 */
package app.display

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import metrics.DisplayInfo
import geometry.RectBounds

class WindowMetricsCompat :
    DensityCompatHelper,
    WindowMetricsSource {
    override fun getDisplayInfo(context: Context, densityCompatHelper: DensityCompatHelper): DisplayInfo {
        // A UI context is asked directly, and any other context goes through its application
        // context's WindowManager.
        val windowManager =
            if (context.isUiContext) {
                context.getSystemService(WindowManager::class.java)
            } else {
                context.applicationContext.getSystemService(WindowManager::class.java)
            }

        val bounds = windowManager.currentWindowMetrics.bounds

        // Density is read from a second currentWindowMetrics call rather than from the one used
        // for bounds.
        val density: Float = windowManager.currentWindowMetrics.density

        return DisplayInfo(bounds, density)
    }

    override fun getWindowDisplayInfo(activity: Activity, densityCompatHelper: DensityCompatHelper): DisplayInfo {
        return DisplayInfo(
            bounds = WindowMetricsCalculator.getInstance().getWindowBounds(activity).let { RectBounds(it) },
            density = densityCompatHelper.getDensity(activity),
        )
    }

    override fun getMaximumDisplayInfo(activity: Activity, densityCompatHelper: DensityCompatHelper): DisplayInfo {
        return DisplayInfo(
            bounds =
                WindowMetricsCalculator.getInstance().getMaximumWindowBounds(activity)
                    .let { RectBounds(it) },
            density = densityCompatHelper.getDensity(activity),
        )
    }

    /**
     * Unlike getDisplayInfo, this asks the given context directly, with no UI-context check.
     */
    override fun getDensity(context: Context): Float =
        context.getSystemService(WindowManager::class.java).currentWindowMetrics.density

    companion object {
        @JvmField
        val DENSITY_HELPER = WindowMetricsCompat()

        @JvmField
        val SOURCE = WindowMetricsCompat()
    }
}
