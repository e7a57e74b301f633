// Stand-in for the networking login warm-up state: the value its screen receives.
package com.stripe.android.financialconnections.features.networkinglinkloginwarmup;

public class NetworkingLinkLoginWarmupState {
}
