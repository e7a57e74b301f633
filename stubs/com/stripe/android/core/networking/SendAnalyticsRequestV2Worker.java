// Stand-in for the analytics send worker: its Companion takes the storage and a context.
package com.stripe.android.core.networking;

public class SendAnalyticsRequestV2Worker {
    public static final class Companion {
        public static Object a(AnalyticsRequestV2Storage storage, android.content.Context context) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
