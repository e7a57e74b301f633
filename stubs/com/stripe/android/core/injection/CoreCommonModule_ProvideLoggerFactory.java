// Stand-in for the logger factory: a logger with the given logging flag.
package com.stripe.android.core.injection;

import com.stripe.android.core.Logger;

public final class CoreCommonModule_ProvideLoggerFactory {
    private CoreCommonModule_ProvideLoggerFactory() {
    }

    public static Logger provideLogger(CoreCommonModule module, boolean enableLogging) {
        return new Logger(enableLogging);
    }
}
