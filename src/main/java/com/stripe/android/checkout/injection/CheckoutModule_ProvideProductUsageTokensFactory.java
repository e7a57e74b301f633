/*
 * Stateless Dagger factory that returns CheckoutModule's product usage token set, shared as a
 * single instance.
 */
package com.stripe.android.checkout.injection;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import java.util.Set;

public final class CheckoutModule_ProvideProductUsageTokensFactory implements Provider {

    public static final class InstanceHolder {
        static final CheckoutModule_ProvideProductUsageTokensFactory INSTANCE = new CheckoutModule_ProvideProductUsageTokensFactory();

        private InstanceHolder() {
        }
    }

    public static CheckoutModule_ProvideProductUsageTokensFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Set<String> provideProductUsageTokens() {
        Set<String> set = CheckoutModule.INSTANCE.provideProductUsageTokens();
        // Throws if the module hands back null; otherwise the set is returned as given, without
        // copying.
        Preconditions.checkNotNullFromProvides(set);
        return set;
    }

    @Override
    public Set<String> get() {
        // Each get calls the module again.
        return provideProductUsageTokens();
    }
}
