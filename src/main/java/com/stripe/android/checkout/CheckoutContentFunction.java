/*
 * Captures a Checkout, its currency selector appearance and two int flag words once. On each
 * invoke it passes them, together with the composer and flag value it receives, to one of two
 * Checkout restart methods.
 */
package com.stripe.android.checkout;

/**
 * Two-argument callback. The first argument must be a d0.m and the second an Integer. Selector 0
 * routes to Checkout.restartContentAfterFullPass and every other value routes to
 * Checkout.restartContentAfterEarlyEnd.
 */
public final class CheckoutContentFunction implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int selector;
    /**
     * changedFlags and defaultFlags are copied at construction and passed through unchanged on
     * every call; only the second invoke argument varies per call.
     */
    public final int changedFlags;

    public final Checkout.CurrencySelectorContentAppearance appearance;

    public final Checkout checkout;
    public final int defaultFlags;

    public CheckoutContentFunction(Checkout checkout, Checkout.CurrencySelectorContentAppearance appearance, int changedFlags, int defaultFlags, int selector) {
        this.selector = selector;
        this.checkout = checkout;
        this.appearance = appearance;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object flagsObj) {
        switch (this.selector) {
            case 0: {
                d0.m composer = (d0.m) obj;
                // Unboxing means a null second argument throws NullPointerException and a
                // non-Integer throws ClassCastException, both before the checkout is touched.
                int flags = ((Integer) flagsObj).intValue();
                return Checkout.restartContentAfterFullPass(this.checkout, this.appearance, this.changedFlags, this.defaultFlags, composer, flags);
            }
            default: {
                d0.m composer = (d0.m) obj;
                int flags = ((Integer) flagsObj).intValue();
                return Checkout.restartContentAfterEarlyEnd(this.checkout, this.appearance, this.changedFlags, this.defaultFlags, composer, flags);
            }
        }
    }
}
