/*
 * One constant check: the server update timeout is 20 seconds, stored as 20 × 1000 = 20000
 * milliseconds.
 */
package com.stripe.android.checkout;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CheckoutKtTest {

    @Test
    public void serverUpdateTimeoutIsTwentySecondsInMilliseconds() {
        assertEquals(20_000L, CheckoutKt.SERVER_UPDATE_TIMEOUT_MS);
    }
}
