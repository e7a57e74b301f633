// Stand-in for the embedded content helper: takes a payment selection.
package com.stripe.android.paymentelement.embedded.content;

public class DefaultEmbeddedContentHelper {
    public static Object h(DefaultEmbeddedContentHelper helper, com.stripe.android.paymentsheet.model.PaymentSelection selection) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object i(DefaultEmbeddedContentHelper helper, com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata metadata) {
        return kotlin.Unit.INSTANCE;
    }
}
