// Stand-in for a card brand: a plain value the screens are handed.
package com.stripe.android.model;

public class CardBrand {
}
