// Stand-in for the onramp KYC refresh screen: plain composables returning Unit.
package com.stripe.android.link.onramp.ui;

public final class OnrampKYCRefreshScreenKt {
    private OnrampKYCRefreshScreenKt() {
    }

    public static Object l(com.stripe.android.link.LinkAppearance.State p0, VerifyKYCInfo p1, D9.a_2 p2, D9.a_2 p3, D9.a_2 p4, int p5, d0.m p6, int p7) {
        return kotlin.Unit.INSTANCE;
    }
}
