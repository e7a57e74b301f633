// Stand-in for the Link content: plain composables returning Unit.
package com.stripe.android.link.ui;

public final class LinkContentKt {
    private LinkContentKt() {
    }

    public static Object h(String p0, com.stripe.android.link.LinkScreen.UpdateCard.BillingDetailsUpdateFlow p1, functions.Modifier p2, int p3, runtime.Composer p4, Integer p5) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object j(functions.Modifier p0, functions.Modifier p1, functions.Modifier p2, int p3, runtime.Composer p4, Integer p5) {
        return kotlin.Unit.INSTANCE;
    }
}
