// Stand-in for the view insets helper: c sets a view's apply-window-insets listener (null clears it).
package S1;

import android.view.View;

public final class M_2 {
    private M_2() {
    }

    public static void c(View view, Object listener) {
        view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) listener);
    }
}
