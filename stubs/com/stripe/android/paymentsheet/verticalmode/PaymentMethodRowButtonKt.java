// Stand-in for the payment method row button: plain composables returning Unit.
package com.stripe.android.paymentsheet.verticalmode;

public final class PaymentMethodRowButtonKt {
    private PaymentMethodRowButtonKt() {
    }

    public static Object a(H.o0_2 state, D9.f_2 slot, r0.q_2 modifier, D9.f_2 slot2, D9.f_2 slot3, int flags, d0.m composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object i(H.o0_2 state, D9.f_2 slot, r0.q_2 modifier, com.stripe.android.paymentsheet.PaymentSheet.Appearance.Embedded.RowStyle.FlatWithDisclosure flatWithDisclosure, D9.f_2 slot2, int flags, d0.m composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }
}
