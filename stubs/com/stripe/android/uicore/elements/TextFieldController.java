// Stand-in for a text field controller: a plain value the screens are handed.
package com.stripe.android.uicore.elements;

public class TextFieldController {
}
