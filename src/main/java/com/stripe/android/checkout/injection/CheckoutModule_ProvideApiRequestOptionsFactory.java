package com.stripe.android.checkout.injection;

import E8.g_2;

import a6.f_2;

import com.stripe.android.core.networking.ApiRequest;

import o9.a_2;

/**
 * Builds ApiRequest.Options from CheckoutModule on every get(). Nothing is cached here, so each
 * call returns whatever the module produces at that moment.
 */
public final class CheckoutModule_ProvideApiRequestOptionsFactory implements g_2 {
    private final g_2 paymentConfigurationProvider;

    private CheckoutModule_ProvideApiRequestOptionsFactory(g_2 provider) {
        this.paymentConfigurationProvider = provider;
    }

    /**
     * Holds the provider without reading it, so nothing is resolved until get() runs.
     */
    public static CheckoutModule_ProvideApiRequestOptionsFactory create(g_2 provider) {
        return new CheckoutModule_ProvideApiRequestOptionsFactory(provider);
    }

    public static ApiRequest.Options provideApiRequestOptions(a_2 paymentConfiguration) {
        ApiRequest.Options options = CheckoutModule.INSTANCE.provideApiRequestOptions(paymentConfiguration);
        f_2.j(options);
        return options;
    }

    @Override
    public ApiRequest.Options get() {
        return provideApiRequestOptions(this.paymentConfigurationProvider);
    }
}
