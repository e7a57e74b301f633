// Stand-in for the authentication starter host: the value the next action callbacks receive.
package com.stripe.android.view;

public class AuthActivityStarterHost {
}
