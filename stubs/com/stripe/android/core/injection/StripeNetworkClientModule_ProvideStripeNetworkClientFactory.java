// Stand-in for the network client factory: a new client on the given logger and work context.
package com.stripe.android.core.injection;

import com.stripe.android.core.Logger;
import com.stripe.android.core.networking.StripeNetworkClient;

import kotlin.coroutines.CoroutineContext;

public final class StripeNetworkClientModule_ProvideStripeNetworkClientFactory {
    private StripeNetworkClientModule_ProvideStripeNetworkClientFactory() {
    }

    public static StripeNetworkClient provideStripeNetworkClient(StripeNetworkClientModule module, Logger logger, CoroutineContext workContext) {
        return new StripeNetworkClient(logger, workContext);
    }
}
