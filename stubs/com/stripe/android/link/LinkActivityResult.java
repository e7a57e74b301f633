// Stand-in for the Link activity result: Completed is its completed case.
package com.stripe.android.link;

public class LinkActivityResult {
    public static class Completed extends LinkActivityResult {
    }
}
