// Stand-in for the sign-up screen: plain composables returning Unit.
package com.stripe.android.link.ui.signup;

public final class SignUpScreenKt {
    private SignUpScreenKt() {
    }

    public static Object x(com.stripe.android.uicore.elements.PhoneNumberController phoneNumberController, com.stripe.android.uicore.elements.TextFieldController textFieldController, SignUpScreenState signUpScreenState, int changed, runtime.Composer composer, Integer flags) {
        return kotlin.Unit.INSTANCE;
    }

    // Hands the value to the callback and gives its result.
    public static Object b(kotlin.jvm.functions.Function1<Object, Object> onChange, String value) {
        return onChange.invoke(value);
    }
}
