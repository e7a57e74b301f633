// Stand-in for the payment analytics request factory: keeps its context, key provider and product usage tokens.
package com.stripe.android.networking;

import android.content.Context;

import java.util.Set;

public final class PaymentAnalyticsRequestFactory {
    public final Context context;
    public final D9.a_2 publishableKeyProvider;
    public final Set<String> productUsageTokens;

    public PaymentAnalyticsRequestFactory(Context context, D9.a_2 publishableKeyProvider, Set<String> productUsageTokens) {
        this.context = context;
        this.publishableKeyProvider = publishableKeyProvider;
        this.productUsageTokens = productUsageTokens;
    }
}
