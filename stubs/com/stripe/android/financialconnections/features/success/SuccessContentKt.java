// Stand-in for the success content: plain composables returning Unit.
package com.stripe.android.financialconnections.features.success;

public final class SuccessContentKt {
    private SuccessContentKt() {
    }

    public static Object w(com.stripe.android.financialconnections.presentation.Async p0, com.stripe.android.financialconnections.presentation.Async p1, functions.Painter p2, int p3, runtime.Composer p4, Integer p5) {
        return kotlin.Unit.INSTANCE;
    }
}
