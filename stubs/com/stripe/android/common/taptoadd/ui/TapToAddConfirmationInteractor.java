// Stand-in for the tap-to-add confirmation interactor: its State feeds the confirmation screen callback.
package com.stripe.android.common.taptoadd.ui;

public class TapToAddConfirmationInteractor {
    public static class State {
    }
}
