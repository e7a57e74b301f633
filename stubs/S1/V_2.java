// Stand-in for the view compat helper: r sets a view's insets animation callback.
package S1;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class V_2 {
    private V_2() {
    }

    public static void r(View view, Object callback) {
        view.setWindowInsetsAnimationCallback((WindowInsetsAnimation.Callback) callback);
    }
}
