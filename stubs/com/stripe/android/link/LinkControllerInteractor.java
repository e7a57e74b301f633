// Stand-in for the Link controller interactor: maps its State for a completed Link result.
package com.stripe.android.link;

public class LinkControllerInteractor {
    public static class State {
    }
    public static Object a(com.stripe.android.link.LinkActivityResult.Completed result, State state) {
        return kotlin.Unit.INSTANCE;
    }
}
