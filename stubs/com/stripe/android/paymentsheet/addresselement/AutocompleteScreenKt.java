// Stand-in for the address autocomplete screen: plain composables returning Unit.
package com.stripe.android.paymentsheet.addresselement;

public final class AutocompleteScreenKt {
    private AutocompleteScreenKt() {
    }

    public static Object k(addresses.Address address, AddressElementNavigator addressElementNavigator, String text, int changed, runtime.Composer composer, Integer flags) {
        return kotlin.Unit.INSTANCE;
    }
}
