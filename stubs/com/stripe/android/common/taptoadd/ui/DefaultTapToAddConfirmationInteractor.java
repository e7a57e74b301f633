// Stand-in for the confirmation interactor: takes the CVC form state.
package com.stripe.android.common.taptoadd.ui;

public class DefaultTapToAddConfirmationInteractor {
    public static Object a(DefaultTapToAddConfirmationInteractor interactor, com.stripe.android.common.spms.CvcFormHelper.State state) {
        return kotlin.Unit.INSTANCE;
    }
}
