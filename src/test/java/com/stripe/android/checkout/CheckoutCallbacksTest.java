/*
 * Checks that the checkout callback classes choose their behaviour from an integer selector passed
 * at construction. Each test builds a class with a selector, invokes it, and asserts on the value
 * it returns or the state it changes. The four cases are a currency view model's selection, a
 * forwarded JSON lookup, a billing or shipping state copy, and the restart block a composer
 * records. The nested composer subclass lets the composition test see which restart block the
 * content function registered.
 */
package com.stripe.android.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.stripe.android.paymentsheet.verticalmode.CurrencyOption;

import java.util.Arrays;
import java.util.Collections;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Test;

public class CheckoutCallbacksTest {

    /* Keeps the restart scope of the group closed last, to see which restart block it got. */
    static final class ScopeRecordingComposer extends d0.r_2 {
        /**
         * Overwritten on each r() call, so after a composition it holds only the scope from the
         * most recent call.
         */
        d0.t0_2 lastScope;

        @Override
        public d0.t0_2 r() {
            // Calls the superclass first, so composition proceeds unchanged and only the returned
            // value is captured.
            this.lastScope = super.r();
            return this.lastScope;
        }
    }

    @Test
    public void selectorZeroSelectsTheCurrency() {
        CurrencyOption dollars = new CurrencyOption();
        CurrencyOption euros = new CurrencyOption();
        // Dollars starts selected, so selecting euros shows up as a change.
        CurrencySelectorViewModel viewModel = new CurrencySelectorViewModel(Arrays.asList(dollars, euros), dollars);

        // Selector 0 routes the argument to the view model's selection and returns Unit.
        assertSame(Unit.INSTANCE, new CallbackDispatcher(viewModel, 0).invoke(euros));
        assertSame(euros, viewModel.selectedOption);
    }

    @Test
    public void forwardingSelectorReturnsTheCalleesResult() throws Exception {
        JSONObject error = new JSONObject().put("code", "card_declined");

        // Selector 8 forwards the argument to the captured object and returns its answer, here the
        // string stored under key "code".
        assertEquals("card_declined", new CallbackDispatcher(error, 8).invoke("code"));
    }

    @Test
    public void stateFunctionsSetBillingOrShippingDetails() {
        Address.State oldAddress = new Address.State();
        Address.State newAddress = new Address.State();
        // Billing and shipping start identical, so each assertion below shows which half a
        // selector rewrote.
        InternalState state = new InternalState("Old", "111", oldAddress, "Old", "111", oldAddress);

        // Selector 0 returns a state with the three billing values replaced, while shipping keeps
        // the old name and the same address instance.
        InternalState billing = (InternalState) new CheckoutStateFunction("Jane", "555", newAddress, 0).invoke(state);
        assertEquals("Jane", billing.billingName);
        assertEquals("555", billing.billingPhone);
        assertSame(newAddress, billing.billingAddress);
        assertEquals("Old", billing.shippingName);
        assertSame(oldAddress, billing.shippingAddress);

        // Selector 1 does the same on the shipping side and leaves billing as it was.
        InternalState shipping = (InternalState) new CheckoutStateFunction("Jane", "555", newAddress, 1).invoke(state);
        assertEquals("Jane", shipping.shippingName);
        assertEquals("555", shipping.shippingPhone);
        assertSame(newAddress, shipping.shippingAddress);
        assertEquals("Old", shipping.billingName);
        assertSame(oldAddress, shipping.billingAddress);
    }

    @Test
    public void contentFunctionsComposeTheCurrencySelector() {
        CurrencySelectorViewModel viewModel = new CurrencySelectorViewModel(Collections.singletonList(new CurrencyOption()), null);
        Checkout checkout = new Checkout(viewModel);
        Checkout.CurrencySelectorContentAppearance appearance = new Checkout.CurrencySelectorContentAppearance();
        ScopeRecordingComposer composer = new ScopeRecordingComposer();

        // With one option and selector 0, composition runs to the end and registers a restart
        // block that reuses selector 0 and the same appearance.
        assertSame(Unit.INSTANCE, new CheckoutContentFunction(checkout, appearance, 0, 0, 0).invoke(composer, 1));
        CheckoutContentFunction restart = (CheckoutContentFunction) composer.lastScope.d;
        assertEquals(0, restart.selector);
        assertSame(appearance, restart.appearance);

        // Without options the content ends early and restarts through the other selector.
        Checkout empty = new Checkout(new CurrencySelectorViewModel(Collections.emptyList(), null));
        assertSame(Unit.INSTANCE, new CheckoutContentFunction(empty, null, 0, 1, 1).invoke(composer, 1));
        CheckoutContentFunction earlyRestart = (CheckoutContentFunction) composer.lastScope.d;
        assertEquals(1, earlyRestart.selector);
        // A null appearance was passed, yet the restart block holds a non-null one.
        assertNotNull(earlyRestart.appearance);
    }
}
