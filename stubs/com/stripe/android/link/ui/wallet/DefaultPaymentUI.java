// Stand-in for the default payment UI: a plain value the screens are handed.
package com.stripe.android.link.ui.wallet;

public class DefaultPaymentUI {
}
