// Stand-in for the Link appearance: a plain value the screens are handed.
package com.stripe.android.link;

public class LinkAppearance {
    public static class State {
    }
}
