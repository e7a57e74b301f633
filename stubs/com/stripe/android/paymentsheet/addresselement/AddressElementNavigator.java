// Stand-in for the address element navigator: a plain value the screens are handed.
package com.stripe.android.paymentsheet.addresselement;

public class AddressElementNavigator {
}
