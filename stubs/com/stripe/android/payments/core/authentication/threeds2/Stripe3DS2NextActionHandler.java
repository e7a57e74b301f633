// Stand-in for the 3DS2 next action handler: takes the starter host.
package com.stripe.android.payments.core.authentication.threeds2;

public class Stripe3DS2NextActionHandler {
    public static Object a(Stripe3DS2NextActionHandler handler, com.stripe.android.view.AuthActivityStarterHost host) {
        return kotlin.Unit.INSTANCE;
    }
}
