// Stand-in for the networking sign-up screen: plain composables returning Unit.
package com.stripe.android.financialconnections.features.networkinglinksignup;

public final class NetworkingLinkSignupScreenKt {
    private NetworkingLinkSignupScreenKt() {
    }

    public static Object q(NetworkingLinkSignupState p0, D9.c_2 p1, D9.c_2 p2, D9.a_2 p3, D9.a_2 p4, int p5, d0.m p6, int p7) {
        return kotlin.Unit.INSTANCE;
    }
}
