/*
 * Holds one timeout constant for server updates, computed once when the class initializes.
 */
package com.stripe.android.checkout;

import N9.f_2;

public final class CheckoutKt {
    // 20 seconds, converted to milliseconds.
    static final long SERVER_UPDATE_TIMEOUT_MS;

    static {
        SERVER_UPDATE_TIMEOUT_MS = N9.a_2.d(f_2.n(20, N9.c_2.SECONDS));
    }
}
