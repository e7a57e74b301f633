// Stand-in for the ErrorContent screen's composable singletons: plain composables returning Unit.
package com.stripe.android.financialconnections.features.common;

public final class ComposableSingletons$ErrorContentKt {
    private ComposableSingletons$ErrorContentKt() {
    }

    public static Object c(layout.StackScope scope, runtime.Composer composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }
}
