// Stand-in for the vertical layout interactor: its companion's f is a plain stand-in.
package com.stripe.android.paymentsheet.verticalmode

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.CustomerStateHolder
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel

class DefaultPaymentMethodVerticalLayoutInteractor {
    companion object {
        fun f(
            viewModel: BaseSheetViewModel,
            metadata: PaymentMethodMetadata,
            customerStateHolder: CustomerStateHolder,
            bankFormInteractor: BankFormInteractor,
            promotionsHelper: PaymentMethodMessagePromotionsHelper,
            code: String
        ): Any? = Unit
    }
}
