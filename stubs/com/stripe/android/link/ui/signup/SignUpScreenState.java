// Stand-in for the sign-up screen state: a plain value the screens are handed.
package com.stripe.android.link.ui.signup;

public class SignUpScreenState {
}
