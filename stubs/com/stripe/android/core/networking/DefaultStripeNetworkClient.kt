// Stand-in for the default network client: b is a plain stand-in returning Unit.
package com.stripe.android.core.networking

class DefaultStripeNetworkClient {
    companion object {
        fun b(client: DefaultStripeNetworkClient, request: StripeRequest): Any = Unit
    }
}
