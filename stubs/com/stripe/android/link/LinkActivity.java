// Stand-in for the Link activity: its result callbacks.
package com.stripe.android.link;

public class LinkActivity {
    public static Object j(LinkActivityViewModel viewModel, a0.d1_2 result) {
        return kotlin.Unit.INSTANCE;
    }
    public static Object k(LinkActivity activity, e.w_2 result) {
        return kotlin.Unit.INSTANCE;
    }
}
