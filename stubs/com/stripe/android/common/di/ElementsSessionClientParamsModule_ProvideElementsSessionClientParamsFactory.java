// Stand-in for the client params factory: the application id and the provided mobile session id.
package com.stripe.android.common.di;

import com.stripe.android.paymentsheet.repositories.ElementsSessionClientParams;

public final class ElementsSessionClientParamsModule_ProvideElementsSessionClientParamsFactory {
    private ElementsSessionClientParamsModule_ProvideElementsSessionClientParamsFactory() {
    }

    public static ElementsSessionClientParams provideElementsSessionClientParams(String applicationId, javax.inject.Provider mobileSessionIdProvider) {
        return new ElementsSessionClientParams(applicationId, (String) mobileSessionIdProvider.get());
    }
}
