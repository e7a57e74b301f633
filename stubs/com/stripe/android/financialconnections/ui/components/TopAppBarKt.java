// Stand-in for the top app bar: plain composables returning Unit.
package com.stripe.android.financialconnections.ui.components;

public final class TopAppBarKt {
    private TopAppBarKt() {
    }

    public static Object m(kotlinx.coroutines.CoroutineScope coroutineScope, com.stripe.android.uicore.navigation.KeyboardController keyboardController, providers.Provider provider, int changed, runtime.Composer composer, Integer flags) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object p(kotlinx.coroutines.CoroutineScope coroutineScope, com.stripe.android.uicore.navigation.KeyboardController keyboardController, functions.Painter painter, int changed, runtime.Composer composer, Integer flags) {
        return kotlin.Unit.INSTANCE;
    }
}
