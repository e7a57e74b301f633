// Stand-in for the window insets holder of a view: u counts its users, v is its attach listener.
package H;

import android.view.View;

public class L0_2 {
    public int u;

    public final View.OnAttachStateChangeListener v;

    public L0_2(View.OnAttachStateChangeListener listener) {
        this.v = listener;
    }
}
