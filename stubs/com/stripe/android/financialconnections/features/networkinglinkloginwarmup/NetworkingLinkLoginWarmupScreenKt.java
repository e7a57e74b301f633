// Stand-in for the networking login warm-up screen: its callbacks.
package com.stripe.android.financialconnections.features.networkinglinkloginwarmup;

public class NetworkingLinkLoginWarmupScreenKt {
    public static Object l(NetworkingLinkLoginWarmupState state, J.w_2 value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object h(NetworkingLinkLoginWarmupState state, functions.Painter first, functions.Painter second, int changed, runtime.Composer composer, Integer flags) {
        return kotlin.Unit.INSTANCE;
    }
}
