// Stand-in for the account id factory: a function reading the account id from the configuration provider when called.
package com.stripe.android.payments.core.injection;

import com.stripe.android.PaymentConfiguration;

public final class PaymentConfigurationModule_ProvideStripeAccountIdFactory {
    private PaymentConfigurationModule_ProvideStripeAccountIdFactory() {
    }

    public static kotlin.jvm.functions.Function0<Object> provideStripeAccountId(PaymentConfigurationModule module, javax.inject.Provider paymentConfigurationProvider) {
        return () -> ((PaymentConfiguration) paymentConfigurationProvider.get()).stripeAccountId;
    }
}
