// Stand-in for the success content: plain composables returning Unit.
package com.stripe.android.financialconnections.features.success;

public final class SuccessContentKt {
    private SuccessContentKt() {
    }

    public static Object w(com.stripe.android.financialconnections.presentation.Async async, com.stripe.android.financialconnections.presentation.Async async2, functions.Painter painter, int changed, runtime.Composer composer, Integer flags) {
        return kotlin.Unit.INSTANCE;
    }
}
