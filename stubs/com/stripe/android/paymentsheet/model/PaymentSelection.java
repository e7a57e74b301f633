// Stand-in for a payment selection: Saved is a saved payment method selection.
package com.stripe.android.paymentsheet.model;

public class PaymentSelection {
    public static class Saved extends PaymentSelection {
    }
}
