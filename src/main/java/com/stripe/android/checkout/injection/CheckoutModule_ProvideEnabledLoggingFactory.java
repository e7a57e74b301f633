/*
 * Stateless Dagger factory for the enabled-logging flag, shared as one instance.
 */
package com.stripe.android.checkout.injection;

import dagger.internal.Provider;

public final class CheckoutModule_ProvideEnabledLoggingFactory implements Provider {

    /**
     * The holder class is initialized on first access, so INSTANCE is built lazily on the first
     * create call and then reused.
     */
    public static final class InstanceHolder {
        static final CheckoutModule_ProvideEnabledLoggingFactory INSTANCE = new CheckoutModule_ProvideEnabledLoggingFactory();

        private InstanceHolder() {
        }
    }

    public static CheckoutModule_ProvideEnabledLoggingFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provideEnabledLogging() {
        return CheckoutModule.INSTANCE.provideEnabledLogging();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provideEnabledLogging());
    }
}
