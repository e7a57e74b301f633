/*
 * Dagger factory that turns the Application held by its provider into a Context via
 * CheckoutModule.
 */
package com.stripe.android.checkout.injection;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import android.app.Application;
import android.content.Context;

public final class CheckoutModule_ProvideContextFactory implements Provider {
    private final Provider applicationProvider;

    private CheckoutModule_ProvideContextFactory(Provider provider) {
        this.applicationProvider = provider;
    }

    public static CheckoutModule_ProvideContextFactory create(Provider provider) {
        return new CheckoutModule_ProvideContextFactory(provider);
    }

    public static Context provideContext(Application application) {
        Context context = CheckoutModule.INSTANCE.provideContext(application);
        // Throws if the module returns null, so callers of get never see a null Context.
        Preconditions.checkNotNullFromProvides(context);
        return context;
    }

    @Override
    public Context get() {
        // Reads the provider and calls the module on every get; nothing is cached here.
        return provideContext((Application) this.applicationProvider.get());
    }
}
