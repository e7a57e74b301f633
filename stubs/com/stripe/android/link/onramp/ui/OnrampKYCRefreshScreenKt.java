// Stand-in for the onramp KYC refresh screen: plain composables returning Unit.
package com.stripe.android.link.onramp.ui;

public final class OnrampKYCRefreshScreenKt {
    private OnrampKYCRefreshScreenKt() {
    }

    public static Object l(com.stripe.android.link.LinkAppearance.State state, VerifyKYCInfo verifyKYCInfo, D9.a_2 action, D9.a_2 action2, D9.a_2 action3, int flags, d0.m composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }
}
