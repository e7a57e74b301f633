// Stand-in for the payment configuration factory: reads the configuration held for the provided context on each get().
package com.stripe.android.payments.core.injection;

import dagger.internal.Provider;

import android.content.Context;

import com.stripe.android.PaymentConfiguration;

public final class PaymentConfigurationModule_ProvidePaymentConfigurationFactory implements Provider {
    private final Provider contextProvider;

    private PaymentConfigurationModule_ProvidePaymentConfigurationFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Drops the module, unlike a Dagger factory, which keeps it and calls its provides method.
     */
    public static PaymentConfigurationModule_ProvidePaymentConfigurationFactory create(PaymentConfigurationModule module, Provider contextProvider) {
        return new PaymentConfigurationModule_ProvidePaymentConfigurationFactory(contextProvider);
    }

    @Override
    public PaymentConfiguration get() {
        return PaymentConfiguration.getInstance((Context) this.contextProvider.get());
    }
}
