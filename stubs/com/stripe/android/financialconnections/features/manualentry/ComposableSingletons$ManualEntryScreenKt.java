// Stand-in for the ManualEntryScreen screen's composable singletons: plain composables returning Unit.
package com.stripe.android.financialconnections.features.manualentry;

public final class ComposableSingletons$ManualEntryScreenKt {
    private ComposableSingletons$ManualEntryScreenKt() {
    }

    public static Object a(layout.LineScope scope, runtime.Composer composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }
}
