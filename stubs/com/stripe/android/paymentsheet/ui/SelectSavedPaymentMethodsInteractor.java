// Stand-in for the saved payment methods interactor: its State feeds the select screen callback.
package com.stripe.android.paymentsheet.ui;

public class SelectSavedPaymentMethodsInteractor {
    public static class State {
    }
}
