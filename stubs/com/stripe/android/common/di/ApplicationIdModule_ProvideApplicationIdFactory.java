// Stand-in for the application id factory: the application's package name.
package com.stripe.android.common.di;

import android.app.Application;

public final class ApplicationIdModule_ProvideApplicationIdFactory {
    private ApplicationIdModule_ProvideApplicationIdFactory() {
    }

    public static String provideApplicationId(Application application) {
        return application.getPackageName();
    }
}
