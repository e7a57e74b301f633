/*
 * Dagger factory that supplies ApiRequest.Options from CheckoutModule, built from a payment
 * configuration provider given at creation.
 */
package com.stripe.android.checkout.injection;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import com.stripe.android.core.networking.ApiRequest;

public final class CheckoutModule_ProvideApiRequestOptionsFactory implements Provider {
    private final Provider paymentConfigurationProvider;

    private CheckoutModule_ProvideApiRequestOptionsFactory(Provider provider) {
        this.paymentConfigurationProvider = provider;
    }

    public static CheckoutModule_ProvideApiRequestOptionsFactory create(Provider provider) {
        return new CheckoutModule_ProvideApiRequestOptionsFactory(provider);
    }

    public static ApiRequest.Options provideApiRequestOptions(javax.inject.Provider paymentConfiguration) {
        ApiRequest.Options options = CheckoutModule.INSTANCE.provideApiRequestOptions(paymentConfiguration);
        // A null from the module method throws here instead of being handed to the graph.
        Preconditions.checkNotNullFromProvides(options);
        return options;
    }

    @Override
    public ApiRequest.Options get() {
        // Hands over the stored provider itself, not a value taken from it, so no configuration is
        // fetched by this factory.
        return provideApiRequestOptions(this.paymentConfigurationProvider);
    }
}
