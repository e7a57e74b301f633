// Stand-in for the card account range repository: a plain stand-in returning Unit.
package com.stripe.android.cards;

public final class DefaultCardAccountRangeRepository {
    private DefaultCardAccountRangeRepository() {
    }

    public static Object a(Boolean first, Boolean second, Boolean third) {
        return kotlin.Unit.INSTANCE;
    }
}
