// Stand-in for the onramp KYC refresh screen: plain composables returning Unit.
package com.stripe.android.link.onramp.ui;

public final class OnrampKYCRefreshScreenKt {
    private OnrampKYCRefreshScreenKt() {
    }

    public static Object l(com.stripe.android.link.LinkAppearance.State state, VerifyKYCInfo verifyKYCInfo, kotlin.jvm.functions.Function0<Object> action, kotlin.jvm.functions.Function0<Object> action2, kotlin.jvm.functions.Function0<Object> action3, int flags, d0.m composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }
}
