// Stand-in for the share plugin's sharer: its context (a), activity (b) and dispatcher (e), and starting a share intent.
package androidx.appcompat.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class m1_2 {
    public Object a;
    public Object b;
    public Object e;

    public m1_2(Object context, Object activity, Object dispatcher) {
        this.a = context;
        this.b = activity;
        this.e = dispatcher;
    }

    /** Starts the intent from the activity, or from the context as a new task when there is none. */
    public static void a(m1_2 share, Intent intent) {
        if (share.b != null) {
            ((Activity) share.b).startActivity(intent);
        } else {
            ((Context) share.a).startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
