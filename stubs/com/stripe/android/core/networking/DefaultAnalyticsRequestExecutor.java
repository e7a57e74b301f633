// Stand-in for the analytics request executor: keeps its logger and work context.
package com.stripe.android.core.networking;

import com.stripe.android.core.Logger;

import kotlin.coroutines.CoroutineContext;

public final class DefaultAnalyticsRequestExecutor implements AnalyticsRequestExecutor {
    public final Logger logger;
    public final CoroutineContext workContext;

    public DefaultAnalyticsRequestExecutor(Logger logger, CoroutineContext workContext) {
        this.logger = logger;
        this.workContext = workContext;
    }
}
