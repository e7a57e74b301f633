// Stand-in for a phone number field controller: a plain value the screens are handed.
package com.stripe.android.uicore.elements;

public class PhoneNumberController {
}
