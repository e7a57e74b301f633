// Stand-in for the payment configuration: the publishable key and account id set for an application context.
package com.stripe.android;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps configurations in memory per exact Context object, not in shared preferences like the
 * library.
 */
public final class PaymentConfiguration {
    private static final Map<Context, PaymentConfiguration> CONFIGURATIONS = new WeakHashMap<>();

    public final String publishableKey;
    public final String stripeAccountId;

    public PaymentConfiguration(String publishableKey, String stripeAccountId) {
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
    }

    public static synchronized void init(Context context, String publishableKey, String stripeAccountId) {
        CONFIGURATIONS.put(context, new PaymentConfiguration(publishableKey, stripeAccountId));
    }

    public static synchronized PaymentConfiguration getInstance(Context context) {
        PaymentConfiguration configuration = CONFIGURATIONS.get(context);
        if (configuration == null) {
            throw new IllegalStateException("PaymentConfiguration was not initialized for this context");
        }
        return configuration;
    }
}
