// Stand-in for the manage screen interactor: its State feeds the manage screen callbacks.
package com.stripe.android.paymentsheet.verticalmode;

public class ManageScreenInteractor {
    public static class State {
    }
}
