// Stand-in for the tap-to-add card added interactor: its State feeds the card added screen callback.
package com.stripe.android.common.taptoadd.ui;

public class TapToAddCardAddedInteractor {
    public static class State {
    }
}
