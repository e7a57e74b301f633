// Stand-in for the tap-to-add card layout: plain composables returning Unit.
package com.stripe.android.common.taptoadd.ui;

public final class TapToAddCardLayoutKt {
    private TapToAddCardLayoutKt() {
    }

    public static Object a(H.B_2 p0, com.stripe.android.model.CardBrand p1, String p2, String p3, D9.e_2 p4, int p5, d0.m p6, int p7) {
        return kotlin.Unit.INSTANCE;
    }
}
