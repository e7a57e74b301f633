// Stand-in for the currency selector composable: takes the options, the selected one and the selection callback; renders nothing here.
package com.stripe.android.paymentsheet.verticalmode;

import java.util.List;

public final class CurrencySelectorKt {
    private CurrencySelectorKt() {
    }

    public static void CurrencySelector(List<CurrencyOption> options, CurrencyOption selectedOption, Object appearance, kotlin.jvm.functions.Function1<Object, Object> onCurrencySelected, d0.m composer, int changed) {
    }
}
