// Stand-in for the collect bank account view model: takes a session and an intent.
package com.stripe.android.payments.bankaccount.ui;

public class CollectBankAccountViewModel {
    public static Object b(com.stripe.android.financialconnections.model.FinancialConnectionsSession session, com.stripe.android.model.StripeIntent intent) {
        return kotlin.Unit.INSTANCE;
    }
}
