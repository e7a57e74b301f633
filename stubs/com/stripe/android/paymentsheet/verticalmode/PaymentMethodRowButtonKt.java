// Stand-in for the payment method row button: plain composables returning Unit.
package com.stripe.android.paymentsheet.verticalmode;

public final class PaymentMethodRowButtonKt {
    private PaymentMethodRowButtonKt() {
    }

    public static Object a(H.o0_2 p0, D9.f_2 p1, r0.q_2 p2, D9.f_2 p3, D9.f_2 p4, int p5, d0.m p6, int p7) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object i(H.o0_2 p0, D9.f_2 p1, r0.q_2 p2, com.stripe.android.paymentsheet.PaymentSheet.Appearance.Embedded.RowStyle.FlatWithDisclosure p3, D9.f_2 p4, int p5, d0.m p6, int p7) {
        return kotlin.Unit.INSTANCE;
    }
}
