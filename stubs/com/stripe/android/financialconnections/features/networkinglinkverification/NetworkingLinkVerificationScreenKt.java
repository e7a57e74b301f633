// Stand-in for the networking verification screen: plain composables returning Unit.
package com.stripe.android.financialconnections.features.networkinglinkverification;

public final class NetworkingLinkVerificationScreenKt {
    private NetworkingLinkVerificationScreenKt() {
    }

    public static Object h(com.stripe.android.financialconnections.presentation.Async async, NetworkingLinkVerificationState.Payload payload, functions.Modifier modifier, int changed, runtime.Composer composer, Integer flags) {
        return kotlin.Unit.INSTANCE;
    }
}
