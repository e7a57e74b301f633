// Stand-in for the AccountPickerScreen screen's composable singletons: plain composables returning Unit.
package com.stripe.android.financialconnections.features.accountpicker;

public final class ComposableSingletons$AccountPickerScreenKt {
    private ComposableSingletons$AccountPickerScreenKt() {
    }

    public static Object b(visual.ContentScope scope, runtime.Composer composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }
}
