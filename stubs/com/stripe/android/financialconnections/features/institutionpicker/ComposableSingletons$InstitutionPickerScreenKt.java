// Stand-in for the InstitutionPickerScreen screen's composable singletons: plain composables returning Unit.
package com.stripe.android.financialconnections.features.institutionpicker;

public final class ComposableSingletons$InstitutionPickerScreenKt {
    private ComposableSingletons$InstitutionPickerScreenKt() {
    }

    public static Object a(items.ItemsScope scope, runtime.Composer composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object f(items.ItemsScope scope, runtime.Composer composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object e(items.ItemsScope scope, runtime.Composer composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }
}
