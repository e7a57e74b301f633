package com.stripe.android.checkout;

import com.stripe.android.paymentsheet.verticalmode.CurrencyOption;
import com.stripe.android.paymentsheet.verticalmode.CurrencySelectorKt;

import java.util.List;

import kotlin.Unit;

/* The checkout: its currency selector content and the state updates its callbacks make. */
public final class Checkout {

    private static final int CURRENCY_SELECTOR_CONTENT_KEY = 1712086317;

    public final CurrencySelectorViewModel currencySelectorViewModel;

    public Checkout(CurrencySelectorViewModel currencySelectorViewModel) {
        this.currencySelectorViewModel = currencySelectorViewModel;
    }

    /* How the currency selector looks; the selector it is handed to reads it. */
    public static final class CurrencySelectorContentAppearance {
    }

    /**
     * Composes the currency selector over the view model's options; selecting one goes to the view
     * model. Bit 1 of defaults means no appearance was given. Without options nothing is composed.
     */
    public final void CurrencySelectorContent(CurrencySelectorContentAppearance appearance, d0.m owner, int changed, int defaults) {
        d0.r_2 composer = (d0.r_2) owner;
        composer.Y(CURRENCY_SELECTOR_CONTENT_KEY);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composer.h(appearance) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(this) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 19) != 18)) {
            if ((defaults & 1) != 0) {
                appearance = new CurrencySelectorContentAppearance();
            }
            CurrencySelectorViewModel viewModel = this.currencySelectorViewModel;
            List<CurrencyOption> options = viewModel.options;
            if (options.isEmpty()) {
                d0.t0_2 scope = composer.r();
                if (scope != null) {
                    scope.d = new CheckoutContentFunction(this, appearance, changed, defaults, 1);
                }
                return;
            }
            CurrencySelectorKt.CurrencySelector(options, viewModel.selectedOption, appearance, new CallbackDispatcher(viewModel, 0), composer, 0);
        } else {
            composer.R();
        }
        d0.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new CheckoutContentFunction(this, appearance, changed, defaults, 0);
        }
    }

    /* Billing details set on the state. */
    public static InternalState withBillingDetails(String name, String phone, Address.State address, InternalState state) {
        return new InternalState(name, phone, address, state.shippingName, state.shippingPhone, state.shippingAddress);
    }

    /* Restarts the content after an early end. */
    public static Unit restartContentAfterEarlyEnd(Checkout checkout, CurrencySelectorContentAppearance appearance, int changed, int defaults, d0.m composer, int flags) {
        checkout.CurrencySelectorContent(appearance, composer, d0.s_2.F(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static Unit selectCurrency(CurrencySelectorViewModel viewModel, CurrencyOption option) {
        viewModel.onCurrencySelected(option);
        return Unit.INSTANCE;
    }

    /* Restarts the content after a full pass, as after an early end. */
    public static Unit restartContentAfterFullPass(Checkout checkout, CurrencySelectorContentAppearance appearance, int changed, int defaults, d0.m composer, int flags) {
        return restartContentAfterEarlyEnd(checkout, appearance, changed, defaults, composer, flags);
    }

    /* Shipping details set on the state. */
    public static InternalState withShippingDetails(String name, String phone, Address.State address, InternalState state) {
        return new InternalState(state.billingName, state.billingPhone, state.billingAddress, name, phone, address);
    }
}
