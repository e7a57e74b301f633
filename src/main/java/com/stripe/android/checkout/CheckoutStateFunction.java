package com.stripe.android.checkout;

/**
 * One callback type for two state mappings. Selector 0 calls Checkout.withBillingDetails and any
 * other value calls Checkout.withShippingDetails, both with the same captured arguments.
 */
public final class CheckoutStateFunction implements kotlin.jvm.functions.Function1<Object, Object> {

    public final int selector;
    public final String firstValue;

    public final Address.State addressState;

    public final String secondValue;

    public CheckoutStateFunction(String firstValue, String secondValue, Address.State addressState, int selector) {
        this.selector = selector;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.addressState = addressState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return Checkout.withBillingDetails(this.firstValue, this.secondValue, this.addressState, (InternalState) obj);
            default:
                return Checkout.withShippingDetails(this.firstValue, this.secondValue, this.addressState, (InternalState) obj);
        }
    }
}
