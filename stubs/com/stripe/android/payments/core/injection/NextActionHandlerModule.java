// Stand-in for the next action handler module: its Companion takes a provider and the starter host.
package com.stripe.android.payments.core.injection;

public class NextActionHandlerModule {
    public static final class Companion {
        public static Object a(D8.a_2 provider, com.stripe.android.view.AuthActivityStarterHost host) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
