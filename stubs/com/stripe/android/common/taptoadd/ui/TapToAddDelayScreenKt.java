// Stand-in for the tap-to-add delay screen: plain composables returning Unit.
package com.stripe.android.common.taptoadd.ui;

public final class TapToAddDelayScreenKt {
    private TapToAddDelayScreenKt() {
    }

    public static Object a(layout.ContentScope p0, com.stripe.android.model.CardBrand p1, String p2, int p3, runtime.Composer p4, Integer p5) {
        return kotlin.Unit.INSTANCE;
    }
}
