// Stand-in for the bank form interactor.
package com.stripe.android.paymentsheet.verticalmode

class BankFormInteractor
