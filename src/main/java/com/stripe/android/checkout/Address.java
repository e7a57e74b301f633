package com.stripe.android.checkout;

/* An address the checkout collects; State is the address as the checkout state keeps it. */
public final class Address {

    private Address() {
    }

    public static final class State {
    }
}
