// Stand-in for the CVC completion state: the value its screen callback receives.
package com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection;

public class CvcCompletionState {
}
