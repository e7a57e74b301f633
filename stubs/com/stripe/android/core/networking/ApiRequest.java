// Stand-in for the API request: its Options keep the API key and account they are given.
package com.stripe.android.core.networking;

public final class ApiRequest {
    private ApiRequest() {
    }

    public static final class Options {
        public final String apiKey;
        public final String stripeAccount;

        public Options(String apiKey, String stripeAccount) {
            this.apiKey = apiKey;
            this.stripeAccount = stripeAccount;
        }
    }
}
