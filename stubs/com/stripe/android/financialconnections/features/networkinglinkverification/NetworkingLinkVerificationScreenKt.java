// Stand-in for the networking verification screen: plain composables returning Unit.
package com.stripe.android.financialconnections.features.networkinglinkverification;

public final class NetworkingLinkVerificationScreenKt {
    private NetworkingLinkVerificationScreenKt() {
    }

    public static Object h(com.stripe.android.financialconnections.presentation.Async p0, NetworkingLinkVerificationState.Payload p1, functions.Modifier p2, int p3, runtime.Composer p4, Integer p5) {
        return kotlin.Unit.INSTANCE;
    }
}
