// Stand-in for the tap-to-add error screen: plain composables returning Unit.
package com.stripe.android.common.taptoadd.ui;

public final class TapToAddErrorScreenKt {
    private TapToAddErrorScreenKt() {
    }

    public static Object a(layout.ContentScope p0, com.stripe.android.core.strings.ResolvableString p1, com.stripe.android.core.strings.ResolvableString p2, int p3, runtime.Composer p4, Integer p5) {
        return kotlin.Unit.INSTANCE;
    }
}
