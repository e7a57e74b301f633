// Stand-in for the ConsentLogoHeader screen's composable singletons: plain composables returning Unit.
package com.stripe.android.financialconnections.features.consent.ui;

public final class ComposableSingletons$ConsentLogoHeaderKt {
    private ComposableSingletons$ConsentLogoHeaderKt() {
    }

    public static Object a(visual.HeaderScope scope, runtime.Composer composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }
}
