// Stand-in for the SharedPartnerAuth screen's composable singletons: plain composables returning Unit.
package com.stripe.android.financialconnections.features.common;

public final class ComposableSingletons$SharedPartnerAuthKt {
    private ComposableSingletons$SharedPartnerAuthKt() {
    }

    public static Object a(layout.BoxedScope scope, runtime.Composer composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }
}
