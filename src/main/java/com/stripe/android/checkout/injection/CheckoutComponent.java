/*
 * Exposes the checkout session repository and the two analytics collaborators as getters. A
 * component is obtained through the nested Factory from an Application, and callers read each
 * dependency from it instead of building their own.
 */
package com.stripe.android.checkout.injection;

import android.app.Application;

import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;

/* The checkout's dependency graph: the session repository and the analytics it reports through. */
public interface CheckoutComponent {

    CheckoutSessionRepository getCheckoutSessionRepository();

    AnalyticsRequestExecutor getAnalyticsRequestExecutor();

    PaymentAnalyticsRequestFactory getPaymentAnalyticsRequestFactory();

    interface Factory {
        CheckoutComponent create(Application application);
    }
}
