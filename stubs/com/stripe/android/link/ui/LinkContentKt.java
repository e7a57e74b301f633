// Stand-in for the Link content: plain composables returning Unit.
package com.stripe.android.link.ui;

public final class LinkContentKt {
    private LinkContentKt() {
    }

    public static Object h(String text, com.stripe.android.link.LinkScreen.UpdateCard.BillingDetailsUpdateFlow billingDetailsUpdateFlow, functions.Modifier modifier, int changed, runtime.Composer composer, Integer flags) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object j(functions.Modifier modifier, functions.Modifier modifier2, functions.Modifier modifier3, int changed, runtime.Composer composer, Integer flags) {
        return kotlin.Unit.INSTANCE;
    }
}
