package com.stripe.android.checkout.injection;

import android.app.Application;
import android.content.Context;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.core.networking.ApiRequest;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

/* What the checkout component provides on top of the shared modules. */
public final class CheckoutModule {

    public static final CheckoutModule INSTANCE = new CheckoutModule();

    private CheckoutModule() {
    }

    public Context provideContext(Application application) {
        return application;
    }

    /* Reads the payment configuration when called, so a configuration set later is seen. */
    public ApiRequest.Options provideApiRequestOptions(Provider paymentConfiguration) {
        PaymentConfiguration configuration = (PaymentConfiguration) paymentConfiguration.get();
        return new ApiRequest.Options(configuration.publishableKey, configuration.stripeAccountId);
    }

    public boolean provideEnabledLogging() {
        return false;
    }

    /* Marks the analytics requests as made by the checkout. */
    public Set<String> provideProductUsageTokens() {
        return Collections.singleton("Checkout");
    }
}
