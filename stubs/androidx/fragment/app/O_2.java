// Stand-in for the fragment activity: a plain Activity.
package androidx.fragment.app;

public class O_2 extends android.app.Activity {
}
