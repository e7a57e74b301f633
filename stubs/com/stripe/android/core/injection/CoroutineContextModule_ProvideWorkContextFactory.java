// Stand-in for the work context factory: the IO dispatcher of kotlinx.coroutines.
package com.stripe.android.core.injection;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

public final class CoroutineContextModule_ProvideWorkContextFactory {
    private CoroutineContextModule_ProvideWorkContextFactory() {
    }

    public static CoroutineContext provideWorkContext(CoroutineContextModule module) {
        return Dispatchers.getIO();
    }
}
