// Stand-in for the Link button: plain composables returning Unit.
package com.stripe.android.link.ui;

public final class LinkButtonKt {
    private LinkButtonKt() {
    }

    public static Object t(com.stripe.android.link.ui.wallet.DefaultPaymentUI p0, com.stripe.android.paymentsheet.PaymentSheet.ButtonThemes.LinkButtonTheme p1, com.stripe.android.model.LinkBrand p2, int p3, runtime.Composer p4, Integer p5) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object e(String p0, com.stripe.android.paymentsheet.PaymentSheet.ButtonThemes.LinkButtonTheme p1, com.stripe.android.model.LinkBrand p2, int p3, runtime.Composer p4, Integer p5) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object d(layout.ButtonStyle p0, com.stripe.android.paymentsheet.PaymentSheet.ButtonThemes.LinkButtonTheme p1, com.stripe.android.model.LinkBrand p2, int p3, runtime.Composer p4, Integer p5) {
        return kotlin.Unit.INSTANCE;
    }
}
