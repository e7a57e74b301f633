// Stand-in for the network client module: no state of its own.
package com.stripe.android.core.injection;

public final class StripeNetworkClientModule {
}
