// Stand-in for the vertical-mode form UI: takes the form field values.
package com.stripe.android.paymentsheet.verticalmode;

public class VerticalModeFormUIKt {
    public static Object c(VerticalModeFormInteractor interactor, com.stripe.android.paymentsheet.forms.FormFieldValues values) {
        return kotlin.Unit.INSTANCE;
    }
}
