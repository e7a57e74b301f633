// Stand-in for the networking sign-up screen: plain composables returning Unit.
package com.stripe.android.financialconnections.features.networkinglinksignup;

public final class NetworkingLinkSignupScreenKt {
    private NetworkingLinkSignupScreenKt() {
    }

    public static Object q(NetworkingLinkSignupState networkingLinkSignupState, kotlin.jvm.functions.Function1<Object, Object> callback, kotlin.jvm.functions.Function1<Object, Object> callback2, kotlin.jvm.functions.Function0<Object> action, kotlin.jvm.functions.Function0<Object> action2, int flags, d0.m composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }
}
