// Stand-in for the Bacs mandate confirmation activity: its result callback.
package com.stripe.android.paymentsheet.paymentdatacollection.bacs;

public class BacsMandateConfirmationActivity {
    public static Object q(BacsMandateConfirmationActivity activity, e.w_2 result) {
        return kotlin.Unit.INSTANCE;
    }
}
