// Stand-in for the networking sign-up state: a plain value the screens are handed.
package com.stripe.android.financialconnections.features.networkinglinksignup;

public class NetworkingLinkSignupState {
}
