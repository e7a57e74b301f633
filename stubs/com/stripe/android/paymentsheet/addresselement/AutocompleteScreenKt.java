// Stand-in for the address autocomplete screen: plain composables returning Unit.
package com.stripe.android.paymentsheet.addresselement;

public final class AutocompleteScreenKt {
    private AutocompleteScreenKt() {
    }

    public static Object k(addresses.Address p0, AddressElementNavigator p1, String p2, int p3, runtime.Composer p4, Integer p5) {
        return kotlin.Unit.INSTANCE;
    }
}
