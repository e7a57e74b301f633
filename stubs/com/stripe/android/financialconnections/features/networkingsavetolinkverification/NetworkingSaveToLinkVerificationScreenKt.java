// Stand-in for the save-to-Link verification screen: plain composables returning Unit.
package com.stripe.android.financialconnections.features.networkingsavetolinkverification;

public final class NetworkingSaveToLinkVerificationScreenKt {
    private NetworkingSaveToLinkVerificationScreenKt() {
    }

    public static Object a(NetworkingSaveToLinkVerificationState networkingSaveToLinkVerificationState, functions.Painter painter, functions.Modifier modifier, int changed, runtime.Composer composer, Integer flags) {
        return kotlin.Unit.INSTANCE;
    }
}
