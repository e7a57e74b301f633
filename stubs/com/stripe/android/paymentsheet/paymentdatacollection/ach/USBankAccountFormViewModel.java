// Stand-in for the US bank account form view model: takes a list.
package com.stripe.android.paymentsheet.paymentdatacollection.ach;

public class USBankAccountFormViewModel {
    public static Object d(USBankAccountFormViewModel viewModel, java.util.List list) {
        return kotlin.Unit.INSTANCE;
    }
}
