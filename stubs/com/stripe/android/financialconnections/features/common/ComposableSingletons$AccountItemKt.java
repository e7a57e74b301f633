// Stand-in for the AccountItem screen's composable singletons: plain composables returning Unit.
package com.stripe.android.financialconnections.features.common;

public final class ComposableSingletons$AccountItemKt {
    private ComposableSingletons$AccountItemKt() {
    }

    public static Object i(layout.StackScope scope, runtime.Composer composer, int changed) {
        return kotlin.Unit.INSTANCE;
    }
}
