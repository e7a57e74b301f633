// Stand-in for the logger: keeps whether logging is enabled.
package com.stripe.android.core;

public final class Logger {
    public final boolean enabled;

    public Logger(boolean enabled) {
        this.enabled = enabled;
    }
}
