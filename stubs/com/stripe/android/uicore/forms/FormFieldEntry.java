// Stand-in for a form field entry: a value the CVC form helper callback receives.
package com.stripe.android.uicore.forms;

public class FormFieldEntry {
}
