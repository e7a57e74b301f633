// Stand-in for a currency option: the value the currency selector offers and selects.
package com.stripe.android.paymentsheet.verticalmode;

public class CurrencyOption {
}
