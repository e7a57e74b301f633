// Stand-in for a bottom sheet state: a plain value the screens are handed.
package com.stripe.android.uicore.elements.bottomsheet;

public class StripeBottomSheetState {
}
