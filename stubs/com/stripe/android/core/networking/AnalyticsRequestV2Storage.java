// Stand-in for the analytics request storage: the value the send worker callback captures.
package com.stripe.android.core.networking;

public class AnalyticsRequestV2Storage {
}
