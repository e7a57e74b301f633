// Stand-in for the LinkAccountPickerScreen screen's composable singletons: plain composables returning Unit.
package com.stripe.android.financialconnections.features.linkaccountpicker;

public final class ComposableSingletons$LinkAccountPickerScreenKt {
    private ComposableSingletons$LinkAccountPickerScreenKt() {
    }

    public static Object b(items.ItemsScope scope, runtime.Composer composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(visual.ContentScope scope, runtime.Composer composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }
}
