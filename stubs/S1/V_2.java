// Stand-in for the view compat helper: a is its weak per-view map, r sets a view's insets animation callback.
package S1;

import android.view.View;
import android.view.WindowInsetsAnimation;

import java.util.WeakHashMap;

public final class V_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    private V_2() {
    }

    public static void r(View view, Object callback) {
        view.setWindowInsetsAnimationCallback((WindowInsetsAnimation.Callback) callback);
    }
}
