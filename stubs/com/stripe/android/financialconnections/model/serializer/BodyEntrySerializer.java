// Stand-in for the body entry serializer: its one instance is INSTANCE.
package com.stripe.android.financialconnections.model.serializer;

public final class BodyEntrySerializer {
    public static final BodyEntrySerializer INSTANCE = new BodyEntrySerializer();

    private BodyEntrySerializer() {
    }
}
