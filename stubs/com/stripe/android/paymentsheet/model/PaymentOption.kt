// Stand-in for a payment option: keeps its label and its icon drawable.
package com.stripe.android.paymentsheet.model

import android.graphics.drawable.Drawable

class PaymentOption(@JvmField val label: String, private val drawable: Drawable) {
    fun icon(): Drawable = drawable
}
