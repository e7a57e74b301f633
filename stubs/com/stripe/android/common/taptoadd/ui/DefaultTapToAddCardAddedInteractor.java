// Stand-in for the card added interactor: its Factory takes a saved selection.
package com.stripe.android.common.taptoadd.ui;

public class DefaultTapToAddCardAddedInteractor {
    public static class Factory {
        public static Object b(Factory factory, com.stripe.android.paymentsheet.model.PaymentSelection.Saved selection) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
