// Stand-in for the payment configuration factory: reads the configuration held for the provided context on each get().
package com.stripe.android.payments.core.injection;

import E8.g_2;

import android.content.Context;

import com.stripe.android.PaymentConfiguration;

public final class PaymentConfigurationModule_ProvidePaymentConfigurationFactory implements g_2 {
    private final g_2 contextProvider;

    private PaymentConfigurationModule_ProvidePaymentConfigurationFactory(g_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PaymentConfigurationModule_ProvidePaymentConfigurationFactory create(PaymentConfigurationModule module, g_2 contextProvider) {
        return new PaymentConfigurationModule_ProvidePaymentConfigurationFactory(contextProvider);
    }

    @Override
    public PaymentConfiguration get() {
        return PaymentConfiguration.getInstance((Context) this.contextProvider.get());
    }
}
