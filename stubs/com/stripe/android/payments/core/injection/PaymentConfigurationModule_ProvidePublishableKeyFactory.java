// Stand-in for the publishable key factory: a function reading the key from the configuration provider when called.
package com.stripe.android.payments.core.injection;

import com.stripe.android.PaymentConfiguration;

public final class PaymentConfigurationModule_ProvidePublishableKeyFactory {
    private PaymentConfigurationModule_ProvidePublishableKeyFactory() {
    }

    public static kotlin.jvm.functions.Function0<Object> providePublishableKey(PaymentConfigurationModule module, javax.inject.Provider paymentConfigurationProvider) {
        return () -> ((PaymentConfiguration) paymentConfigurationProvider.get()).publishableKey;
    }
}
