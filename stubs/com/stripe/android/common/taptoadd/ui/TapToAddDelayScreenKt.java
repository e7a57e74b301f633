// Stand-in for the tap-to-add delay screen: plain composables returning Unit.
package com.stripe.android.common.taptoadd.ui;

public final class TapToAddDelayScreenKt {
    private TapToAddDelayScreenKt() {
    }

    public static Object a(layout.ContentScope contentScope, com.stripe.android.model.CardBrand cardBrand, String text, int changed, runtime.Composer composer, Integer flags) {
        return kotlin.Unit.INSTANCE;
    }
}
