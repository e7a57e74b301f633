// Stand-in for the networking sign-up screen: plain composables returning Unit.
package com.stripe.android.financialconnections.features.networkinglinksignup;

public final class NetworkingLinkSignupScreenKt {
    private NetworkingLinkSignupScreenKt() {
    }

    public static Object q(NetworkingLinkSignupState networkingLinkSignupState, D9.c_2 callback, D9.c_2 callback2, D9.a_2 action, D9.a_2 action2, int flags, d0.m composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }
}
