// Stand-in for the mobile session id factory: gives its module's session id on each get().
package com.stripe.android.common.di;

import dagger.internal.Provider;

public final class MobileSessionIdModule_MobileSessionIdProviderFactory implements Provider {
    private final MobileSessionIdModule module;

    private MobileSessionIdModule_MobileSessionIdProviderFactory(MobileSessionIdModule module) {
        this.module = module;
    }

    public static MobileSessionIdModule_MobileSessionIdProviderFactory create(MobileSessionIdModule module) {
        return new MobileSessionIdModule_MobileSessionIdProviderFactory(module);
    }

    @Override
    public String get() {
        return this.module.mobileSessionId;
    }
}
