// Stand-in for the embedded form interactor factory: takes a payment selection.
package com.stripe.android.paymentelement.embedded.form;

public class EmbeddedFormInteractorFactory {
    public static Object c(EmbeddedFormInteractorFactory factory, com.stripe.android.paymentsheet.model.PaymentSelection selection) {
        return kotlin.Unit.INSTANCE;
    }
}
