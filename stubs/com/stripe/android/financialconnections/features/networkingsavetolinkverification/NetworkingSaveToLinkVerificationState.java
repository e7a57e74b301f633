// Stand-in for the save-to-Link verification state: a plain value the screens are handed.
package com.stripe.android.financialconnections.features.networkingsavetolinkverification;

public class NetworkingSaveToLinkVerificationState {
}
