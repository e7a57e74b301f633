// Stand-in for the networking verification state: a plain value the screens are handed.
package com.stripe.android.financialconnections.features.networkinglinkverification;

public class NetworkingLinkVerificationState {
    public static class Payload {
    }
}
