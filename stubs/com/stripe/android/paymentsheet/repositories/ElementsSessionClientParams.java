// Stand-in for the elements session client params: keeps the application id and mobile session id.
package com.stripe.android.paymentsheet.repositories;

public final class ElementsSessionClientParams {
    public final String applicationId;
    public final String mobileSessionId;

    public ElementsSessionClientParams(String applicationId, String mobileSessionId) {
        this.applicationId = applicationId;
        this.mobileSessionId = mobileSessionId;
    }
}
