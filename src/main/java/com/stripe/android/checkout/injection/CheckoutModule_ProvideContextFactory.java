package com.stripe.android.checkout.injection;

import E8.g_2;

import a6.f_2;

import android.app.Application;
import android.content.Context;

/**
 * Resolves the Application from its provider on every get() and hands it to CheckoutModule. The
 * cast fails if the provider yields another type.
 */
public final class CheckoutModule_ProvideContextFactory implements g_2 {
    private final g_2 applicationProvider;

    private CheckoutModule_ProvideContextFactory(g_2 provider) {
        this.applicationProvider = provider;
    }

    public static CheckoutModule_ProvideContextFactory create(g_2 provider) {
        return new CheckoutModule_ProvideContextFactory(provider);
    }

    public static Context provideContext(Application application) {
        Context context = CheckoutModule.INSTANCE.provideContext(application);
        f_2.j(context);
        return context;
    }

    @Override
    public Context get() {
        return provideContext((Application) this.applicationProvider.get());
    }
}
