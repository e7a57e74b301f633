// Stand-in for the CVC form helper: its State is what the confirmation interactor callback receives.
package com.stripe.android.common.spms;

public class CvcFormHelper {
    public static class State {
    }
}
