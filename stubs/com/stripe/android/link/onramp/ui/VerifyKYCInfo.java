// Stand-in for the KYC info to verify: a plain value the screens are handed.
package com.stripe.android.link.onramp.ui;

public class VerifyKYCInfo {
}
