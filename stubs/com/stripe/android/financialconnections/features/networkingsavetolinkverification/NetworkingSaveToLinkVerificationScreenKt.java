// Stand-in for the save-to-Link verification screen: plain composables returning Unit.
package com.stripe.android.financialconnections.features.networkingsavetolinkverification;

public final class NetworkingSaveToLinkVerificationScreenKt {
    private NetworkingSaveToLinkVerificationScreenKt() {
    }

    public static Object a(NetworkingSaveToLinkVerificationState p0, functions.Painter p1, functions.Modifier p2, int p3, runtime.Composer p4, Integer p5) {
        return kotlin.Unit.INSTANCE;
    }
}
