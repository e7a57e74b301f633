// Stand-in for the analytics request executor: the type the checkout component hands out.
package com.stripe.android.core.networking;

public interface AnalyticsRequestExecutor {
}
