// Stand-in for the saved payment method Link form helper: takes the signup view state.
package com.stripe.android.common.spms;

public class DefaultSavedPaymentMethodLinkFormHelper {
    public static Object a(DefaultSavedPaymentMethodLinkFormHelper helper, com.stripe.android.link.ui.inline.InlineSignupViewState state) {
        return kotlin.Unit.INSTANCE;
    }
}
