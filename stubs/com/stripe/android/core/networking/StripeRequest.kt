// Stand-in for a Stripe request: keeps its URL.
package com.stripe.android.core.networking

open class StripeRequest(@JvmField val url: String)
