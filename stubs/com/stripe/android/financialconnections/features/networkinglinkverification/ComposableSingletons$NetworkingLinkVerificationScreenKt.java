// Stand-in for the NetworkingLinkVerificationScreen screen's composable singletons: plain composables returning Unit.
package com.stripe.android.financialconnections.features.networkinglinkverification;

public final class ComposableSingletons$NetworkingLinkVerificationScreenKt {
    private ComposableSingletons$NetworkingLinkVerificationScreenKt() {
    }

    public static Object a(items.ItemsScope scope, runtime.Composer composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }
}
