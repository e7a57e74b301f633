// Stand-in for the checkout session repository: keeps its client params, network client and key and account providers.
package com.stripe.android.paymentsheet.repositories;

import com.stripe.android.core.networking.StripeNetworkClient;

public final class CheckoutSessionRepository {
    public final ElementsSessionClientParams clientParams;
    public final StripeNetworkClient stripeNetworkClient;
    public final kotlin.jvm.functions.Function0<Object> publishableKeyProvider;
    public final kotlin.jvm.functions.Function0<Object> stripeAccountIdProvider;

    public CheckoutSessionRepository(ElementsSessionClientParams clientParams, StripeNetworkClient stripeNetworkClient, kotlin.jvm.functions.Function0<Object> publishableKeyProvider, kotlin.jvm.functions.Function0<Object> stripeAccountIdProvider) {
        this.clientParams = clientParams;
        this.stripeNetworkClient = stripeNetworkClient;
        this.publishableKeyProvider = publishableKeyProvider;
        this.stripeAccountIdProvider = stripeAccountIdProvider;
    }
}
