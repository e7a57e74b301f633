// Stand-in for the payment sheet view model: n is a plain stand-in returning Unit.
package com.stripe.android.paymentsheet

import com.stripe.android.paymentsheet.analytics.EventReporter

class PaymentSheetViewModel {
    companion object {
        fun n(viewModel: PaymentSheetViewModel, reporter: EventReporter): Any = Unit
    }
}
