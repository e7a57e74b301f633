// Stand-in for the Link button: plain composables returning Unit.
package com.stripe.android.link.ui;

public final class LinkButtonKt {
    private LinkButtonKt() {
    }

    public static Object t(com.stripe.android.link.ui.wallet.DefaultPaymentUI defaultPaymentUI, com.stripe.android.paymentsheet.PaymentSheet.ButtonThemes.LinkButtonTheme linkButtonTheme, com.stripe.android.model.LinkBrand linkBrand, int changed, runtime.Composer composer, Integer flags) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object e(String text, com.stripe.android.paymentsheet.PaymentSheet.ButtonThemes.LinkButtonTheme linkButtonTheme, com.stripe.android.model.LinkBrand linkBrand, int changed, runtime.Composer composer, Integer flags) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object d(layout.ButtonStyle buttonStyle, com.stripe.android.paymentsheet.PaymentSheet.ButtonThemes.LinkButtonTheme linkButtonTheme, com.stripe.android.model.LinkBrand linkBrand, int changed, runtime.Composer composer, Integer flags) {
        return kotlin.Unit.INSTANCE;
    }
}
