// Stand-in for the tap-to-add error screen: plain composables returning Unit.
package com.stripe.android.common.taptoadd.ui;

public final class TapToAddErrorScreenKt {
    private TapToAddErrorScreenKt() {
    }

    public static Object a(layout.ContentScope contentScope, com.stripe.android.core.strings.ResolvableString resolvableString, com.stripe.android.core.strings.ResolvableString resolvableString2, int changed, runtime.Composer composer, Integer flags) {
        return kotlin.Unit.INSTANCE;
    }
}
