/*
 * Holds the billing and shipping name, phone and address as six final fields. Each field is set
 * once from the constructor argument of the same name, so changing any detail means building a new
 * instance. No argument is checked for null.
 */
package com.stripe.android.checkout;

/* The checkout's internal state: the billing and shipping contact details set on it. */
public final class InternalState {

    public final String billingName;
    public final String billingPhone;
    public final Address.State billingAddress;

    public final String shippingName;
    public final String shippingPhone;
    public final Address.State shippingAddress;

    public InternalState(String billingName, String billingPhone, Address.State billingAddress, String shippingName, String shippingPhone, Address.State shippingAddress) {
        this.billingName = billingName;
        this.billingPhone = billingPhone;
        this.billingAddress = billingAddress;
        this.shippingName = shippingName;
        this.shippingPhone = shippingPhone;
        this.shippingAddress = shippingAddress;
    }
}
