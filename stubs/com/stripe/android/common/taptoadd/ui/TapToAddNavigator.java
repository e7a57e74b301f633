// Stand-in for the tap-to-add navigator: its actions and screens, each screen taking its interactor state.
package com.stripe.android.common.taptoadd.ui;

public class TapToAddNavigator {
    public static class Action {
    }
    public static class Screen {
        public static class CardAdded extends Screen {
            public static Object d(CardAdded screen, TapToAddCardAddedInteractor.State state) {
                return kotlin.Unit.INSTANCE;
            }
        }
        public static class Confirmation extends Screen {
            public static Object c(Confirmation screen, TapToAddConfirmationInteractor.State state) {
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
