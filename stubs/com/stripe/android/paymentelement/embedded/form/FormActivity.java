// Stand-in for the embedded form activity: its result callback for a form screen.
package com.stripe.android.paymentelement.embedded.form;

public class FormActivity {
    public static Object m(com.stripe.android.paymentelement.embedded.sheet.EmbeddedNavigator.Screen.Form screen, a0.d1_2 result) {
        return kotlin.Unit.INSTANCE;
    }
}
