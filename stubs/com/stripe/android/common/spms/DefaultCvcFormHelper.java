// Stand-in for the CVC form helper: takes a form field entry.
package com.stripe.android.common.spms;

public class DefaultCvcFormHelper {
    public static Object a(DefaultCvcFormHelper helper, com.stripe.android.uicore.forms.FormFieldEntry entry) {
        return kotlin.Unit.INSTANCE;
    }
}
