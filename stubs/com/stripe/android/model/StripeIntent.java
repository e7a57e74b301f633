// Stand-in for a Stripe intent: the value the bank account callback receives.
package com.stripe.android.model;

public class StripeIntent {
}
