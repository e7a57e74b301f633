// Stand-in for the base sheet view model.
package com.stripe.android.paymentsheet.viewmodels

class BaseSheetViewModel
