// Stand-in for a resolvable string: a plain value the screens are handed.
package com.stripe.android.core.strings;

public class ResolvableString {
}
