// Stand-in for the wallet screen: plain composables returning Unit.
package com.stripe.android.link.ui.wallet;

public final class WalletScreenKt {
    private WalletScreenKt() {
    }

    public static Object d(WalletUiState walletUiState, kotlin.jvm.functions.Function1<Object, Object> callback, kotlin.jvm.functions.Function1<Object, Object> callback2, kotlin.jvm.functions.Function0<Object> action, kotlin.jvm.functions.Function0<Object> action2, int flags, d0.m composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }
}
