// Stand-in for the wallet screen: plain composables returning Unit.
package com.stripe.android.link.ui.wallet;

public final class WalletScreenKt {
    private WalletScreenKt() {
    }

    public static Object d(WalletUiState p0, D9.c_2 p1, D9.c_2 p2, D9.a_2 p3, D9.a_2 p4, int p5, d0.m p6, int p7) {
        return kotlin.Unit.INSTANCE;
    }
}
