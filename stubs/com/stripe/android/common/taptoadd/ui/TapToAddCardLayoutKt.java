// Stand-in for the tap-to-add card layout: plain composables returning Unit.
package com.stripe.android.common.taptoadd.ui;

public final class TapToAddCardLayoutKt {
    private TapToAddCardLayoutKt() {
    }

    public static Object a(H.B_2 scope, com.stripe.android.model.CardBrand cardBrand, String text, String text2, kotlin.jvm.functions.Function2<Object, Object, Object> content, int flags, d0.m composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }
}
