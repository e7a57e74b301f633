// Stand-in for the inline Link signup view state: the value the Link form helper callback receives.
package com.stripe.android.link.ui.inline;

public class InlineSignupViewState {
}
