// Stand-in for the update payment method UI: plain composables returning Unit.
package com.stripe.android.paymentsheet.ui;

public final class UpdatePaymentMethodUIKt {
    private UpdatePaymentMethodUIKt() {
    }

    public static Object c(String p0, String p1, String p2, String p3, r0.q_2 p4, int p5, d0.m p6, int p7) {
        return kotlin.Unit.INSTANCE;
    }
}
