package com.stripe.android.checkout;

import com.stripe.android.paymentsheet.verticalmode.CurrencyOption;

import java.util.List;

/* Holds the currency options the checkout offers and the one the customer selected. */
public final class CurrencySelectorViewModel {

    public final List<CurrencyOption> options;

    public CurrencyOption selectedOption;

    public CurrencySelectorViewModel(List<CurrencyOption> options, CurrencyOption selectedOption) {
        this.options = options;
        this.selectedOption = selectedOption;
    }

    public void onCurrencySelected(CurrencyOption option) {
        this.selectedOption = option;
    }
}
