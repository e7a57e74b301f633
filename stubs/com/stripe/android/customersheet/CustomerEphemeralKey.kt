// Stand-in for a customer ephemeral key: create keeps the customer id and the key.
package com.stripe.android.customersheet

class CustomerEphemeralKey(@JvmField val customerId: String, @JvmField val ephemeralKey: String) {
    companion object {
        fun create(customerId: String, ephemeralKey: String): CustomerEphemeralKey = CustomerEphemeralKey(customerId, ephemeralKey)
    }
}
