// Stand-in for the payment options view model: j is a plain stand-in returning Unit.
package com.stripe.android.paymentsheet

import com.stripe.android.paymentsheet.analytics.EventReporter

class PaymentOptionsViewModel {
    companion object {
        fun j(viewModel: PaymentOptionsViewModel, reporter: EventReporter): Any = Unit
    }
}
