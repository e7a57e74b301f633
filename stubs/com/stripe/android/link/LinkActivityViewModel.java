// Stand-in for the Link activity view model: the value its result callback captures.
package com.stripe.android.link;

public class LinkActivityViewModel {
}
