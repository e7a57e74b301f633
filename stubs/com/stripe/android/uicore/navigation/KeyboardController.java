// Stand-in for the keyboard controller: a plain value the screens are handed.
package com.stripe.android.uicore.navigation;

public class KeyboardController {
}
