// Stand-in for the event reporter: onEvent is told of each event.
package com.stripe.android.paymentsheet.analytics

fun interface EventReporter {
    fun onEvent(event: Any?)
}
