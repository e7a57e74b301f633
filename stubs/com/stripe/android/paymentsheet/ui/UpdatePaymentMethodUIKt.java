// Stand-in for the update payment method UI: plain composables returning Unit.
package com.stripe.android.paymentsheet.ui;

public final class UpdatePaymentMethodUIKt {
    private UpdatePaymentMethodUIKt() {
    }

    public static Object c(String text, String text2, String text3, String text4, r0.q_2 modifier, int flags, d0.m composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }
}
