// Stand-in for a Link screen: a plain value the screens are handed.
package com.stripe.android.link;

public class LinkScreen {
    public static class UpdateCard extends LinkScreen {
        public static class BillingDetailsUpdateFlow {
        }
    }
}
