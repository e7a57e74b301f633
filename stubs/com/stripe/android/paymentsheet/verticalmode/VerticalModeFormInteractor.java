// Stand-in for the vertical-mode form interactor: the value its form callback captures.
package com.stripe.android.paymentsheet.verticalmode;

public class VerticalModeFormInteractor {
}
