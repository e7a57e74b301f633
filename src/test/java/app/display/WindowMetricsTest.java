/*
 * Compares two window-metrics sources against values read directly from the platform
 * WindowManager, running under Robolectric. WindowMetricsApi30.SOURCE reads the given context's
 * window manager. WindowMetricsCompat.SOURCE decides which context to ask. Where the density
 * helper should not be consulted, it is passed as a lambda returning -1, so any use of it would
 * show up as a wrong density in the DisplayInfo.
 */
package app.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.WindowManager;
import android.view.WindowMetrics;

import geometry.RectBounds;
import metrics.DisplayInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WindowMetricsTest {

    /**
     * Reads the live metrics straight from the context's WindowManager; every expected value below
     * starts from this.
     */
    private static WindowMetrics current(Context context) {
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics();
    }

    @Test
    public void api30ReadsTheWindowManager() {
        // setup() drives the activity through creation and resume before it is measured; the next
        // assertions require non-zero bounds.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Rect bounds = current(activity).getBounds();
        Rect maximum = activity.getSystemService(WindowManager.class).getMaximumWindowMetrics().getBounds();
        // The helper's density is computed once and used as the expected density for both the
        // window-based and the maximum-based display info.
        float helperDensity = WindowMetricsCompat.DENSITY_HELPER.getDensity(activity);
        assertTrue(bounds.width() > 0 && bounds.height() > 0);

        // The helper is not asked: the density is the resources' one.
        assertEquals(new DisplayInfo(bounds, activity.getResources().getDisplayMetrics().density),
                WindowMetricsApi30.SOURCE.getDisplayInfo(activity, context -> -1f));
        assertEquals(bounds, WindowMetricsApi30.SOURCE.getWindowBounds(activity));
        assertEquals(maximum, WindowMetricsApi30.SOURCE.getMaximumWindowBounds(activity));
        // Unlike getDisplayInfo, the window and maximum variants wrap the bounds in RectBounds and
        // take their density from the helper passed in.
        assertEquals(new DisplayInfo(new RectBounds(bounds), helperDensity),
                WindowMetricsApi30.SOURCE.getWindowDisplayInfo(activity, WindowMetricsCompat.DENSITY_HELPER));
        assertEquals(new DisplayInfo(new RectBounds(maximum), helperDensity),
                WindowMetricsApi30.SOURCE.getMaximumDisplayInfo(activity, WindowMetricsCompat.DENSITY_HELPER));
    }

    @Test
    public void compatSourceAsksAUiContextOrElseItsApplicationContext() {
        Context application = RuntimeEnvironment.getApplication();
        // A window context created for the default display is a UI context, so the compat source
        // reads that context's own metrics.
        Context windowContext = application.createWindowContext(
                application.getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY),
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, null);
        // Not a UI context and without a window manager of its own: only its application context has one.
        Context plain = new ContextWrapper(application) {
            @Override
            public Object getSystemService(String name) {
                // Only the window service is hidden. Every other service still comes from the
                // application.
                return Context.WINDOW_SERVICE.equals(name) ? null : super.getSystemService(name);
            }
        };

        WindowMetrics windowMetrics = current(windowContext);
        // The density comes from WindowMetrics.getDensity; a helper returning -1 would otherwise
        // leave -1 in the result.
        assertEquals(new DisplayInfo(windowMetrics.getBounds(), windowMetrics.getDensity()),
                WindowMetricsCompat.SOURCE.getDisplayInfo(windowContext, context -> -1f));
        WindowMetrics applicationMetrics = current(application);
        // Because plain has no window manager, the expected values are the application's metrics,
        // not plain's.
        assertEquals(new DisplayInfo(applicationMetrics.getBounds(), applicationMetrics.getDensity()),
                WindowMetricsCompat.SOURCE.getDisplayInfo(plain, context -> -1f));
        // A delta of 0 requires the helper's density to equal the metrics density exactly.
        assertEquals(applicationMetrics.getDensity(), WindowMetricsCompat.DENSITY_HELPER.getDensity(application), 0f);
    }
}
