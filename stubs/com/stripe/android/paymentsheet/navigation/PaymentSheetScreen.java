// Stand-in for the payment sheet screens: each takes its interactor state.
package com.stripe.android.paymentsheet.navigation;

public class PaymentSheetScreen {
    public static class CvcRecollection extends PaymentSheetScreen {
        public static Object c(CvcRecollection screen, com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcCompletionState state) {
            return kotlin.Unit.INSTANCE;
        }
    }
    public static class ManageSavedPaymentMethods extends PaymentSheetScreen {
        public static Object a(ManageSavedPaymentMethods screen, com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor.State state) {
            return kotlin.Unit.INSTANCE;
        }
    }
    public static class SelectSavedPaymentMethods extends PaymentSheetScreen {
        public static Object d(SelectSavedPaymentMethods screen, com.stripe.android.paymentsheet.ui.SelectSavedPaymentMethodsInteractor.State state) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
