// Stand-in for the Link brand: a plain value the screens are handed.
package com.stripe.android.model;

public class LinkBrand {
}
