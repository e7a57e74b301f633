// Stand-in for the attach payment screen: b hands the error to the callback and gives its result.
package com.stripe.android.financialconnections.features.attachpayment

object AttachPaymentScreenKt {
    fun b(onError: (Any?) -> Any?, error: Throwable): Any? = onError(error)
}
