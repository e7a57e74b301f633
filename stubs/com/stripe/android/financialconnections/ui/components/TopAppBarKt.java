// Stand-in for the top app bar: plain composables returning Unit.
package com.stripe.android.financialconnections.ui.components;

public final class TopAppBarKt {
    private TopAppBarKt() {
    }

    public static Object m(coroutines.CoroutineScope p0, com.stripe.android.uicore.navigation.KeyboardController p1, providers.Provider p2, int p3, runtime.Composer p4, Integer p5) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object p(coroutines.CoroutineScope p0, com.stripe.android.uicore.navigation.KeyboardController p1, functions.Painter p2, int p3, runtime.Composer p4, Integer p5) {
        return kotlin.Unit.INSTANCE;
    }
}
