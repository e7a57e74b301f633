// Stand-in for a payment option result: keeps whether the sheet was cancelled (null when unknown).
package com.stripe.android.paymentsheet

class PaymentOptionResult(@JvmField val didCancel: Boolean?)
