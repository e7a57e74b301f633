// Stand-in for the address element activity: its content is a plain composable returning Unit.
package com.stripe.android.paymentsheet.addresselement;

public class AddressElementActivity {
    public static Object q(AddressElementActivity activity, com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState sheetState, navigation.Navigator navigator, int changed, runtime.Composer composer, Integer flags) {
        return kotlin.Unit.INSTANCE;
    }
}
