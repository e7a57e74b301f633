// Stand-in for the checkout session repository: keeps its client params, network client and key and account providers.
package com.stripe.android.paymentsheet.repositories;

import com.stripe.android.core.networking.StripeNetworkClient;

public final class CheckoutSessionRepository {
    public final ElementsSessionClientParams clientParams;
    public final StripeNetworkClient stripeNetworkClient;
    public final D9.a_2 publishableKeyProvider;
    public final D9.a_2 stripeAccountIdProvider;

    public CheckoutSessionRepository(ElementsSessionClientParams clientParams, StripeNetworkClient stripeNetworkClient, D9.a_2 publishableKeyProvider, D9.a_2 stripeAccountIdProvider) {
        this.clientParams = clientParams;
        this.stripeNetworkClient = stripeNetworkClient;
        this.publishableKeyProvider = publishableKeyProvider;
        this.stripeAccountIdProvider = stripeAccountIdProvider;
    }
}
