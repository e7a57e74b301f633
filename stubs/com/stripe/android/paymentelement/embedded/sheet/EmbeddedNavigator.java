// Stand-in for the embedded sheet navigator: its screens, each taking its interactor state.
package com.stripe.android.paymentelement.embedded.sheet;

public class EmbeddedNavigator {
    public static class Screen {
        public static class Form extends Screen {
        }
        public static class ManageAll extends Screen {
            public static Object a(ManageAll screen, com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor.State state) {
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
