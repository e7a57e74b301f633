// Stand-in for the embedded sheet activity: its result callback.
package com.stripe.android.paymentelement.embedded.sheet;

public class EmbeddedSheetActivity {
    public static Object r(EmbeddedSheetActivity activity, e.w_2 result) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object q(EmbeddedSheetActivity activity, EmbeddedNavigator navigator, EmbeddedNavigator.Screen screen, int changed, runtime.Composer composer, Integer flags) {
        return kotlin.Unit.INSTANCE;
    }
}
