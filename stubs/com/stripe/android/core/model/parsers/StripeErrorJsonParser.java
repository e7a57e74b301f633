// Stand-in for the Stripe error JSON parser: reads one named field of an error object.
package com.stripe.android.core.model.parsers;

public class StripeErrorJsonParser {
    public static Object a(org.json.JSONObject json, String field) {
        return json.optString(field, null);
    }
}
