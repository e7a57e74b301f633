// Stand-in for the form field values: the value the vertical-mode form callback receives.
package com.stripe.android.paymentsheet.forms;

public class FormFieldValues {
}
