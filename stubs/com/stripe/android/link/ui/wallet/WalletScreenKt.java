// Stand-in for the wallet screen: plain composables returning Unit.
package com.stripe.android.link.ui.wallet;

public final class WalletScreenKt {
    private WalletScreenKt() {
    }

    public static Object d(WalletUiState walletUiState, D9.c_2 callback, D9.c_2 callback2, D9.a_2 action, D9.a_2 action2, int flags, d0.m composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }
}
