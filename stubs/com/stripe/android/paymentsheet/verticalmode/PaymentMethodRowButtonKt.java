// Stand-in for the payment method row button: plain composables returning Unit.
package com.stripe.android.paymentsheet.verticalmode;

public final class PaymentMethodRowButtonKt {
    private PaymentMethodRowButtonKt() {
    }

    public static Object a(H.o0_2 state, kotlin.jvm.functions.Function3<Object, Object, Object, Object> slot, r0.q_2 modifier, kotlin.jvm.functions.Function3<Object, Object, Object, Object> slot2, kotlin.jvm.functions.Function3<Object, Object, Object, Object> slot3, int flags, d0.m composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object i(H.o0_2 state, kotlin.jvm.functions.Function3<Object, Object, Object, Object> slot, r0.q_2 modifier, com.stripe.android.paymentsheet.PaymentSheet.Appearance.Embedded.RowStyle.FlatWithDisclosure flatWithDisclosure, kotlin.jvm.functions.Function3<Object, Object, Object, Object> slot2, int flags, d0.m composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }
}
