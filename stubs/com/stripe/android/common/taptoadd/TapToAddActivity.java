// Stand-in for the tap-to-add activity: handles a navigator action.
package com.stripe.android.common.taptoadd;

public class TapToAddActivity {
    public static Object n(TapToAddActivity activity, com.stripe.android.common.taptoadd.ui.TapToAddNavigator.Action action) {
        return kotlin.Unit.INSTANCE;
    }
}
