// Stand-in for the payment analytics request factory: keeps its context, key provider and product usage tokens.
package com.stripe.android.networking;

import android.content.Context;

import java.util.Set;

public final class PaymentAnalyticsRequestFactory {
    public final Context context;
    public final kotlin.jvm.functions.Function0<Object> publishableKeyProvider;
    public final Set<String> productUsageTokens;

    public PaymentAnalyticsRequestFactory(Context context, kotlin.jvm.functions.Function0<Object> publishableKeyProvider, Set<String> productUsageTokens) {
        this.context = context;
        this.publishableKeyProvider = publishableKeyProvider;
        this.productUsageTokens = productUsageTokens;
    }
}
