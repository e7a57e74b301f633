// Stand-in for the payment configuration module: no state of its own.
package com.stripe.android.payments.core.injection;

public final class PaymentConfigurationModule {
}
