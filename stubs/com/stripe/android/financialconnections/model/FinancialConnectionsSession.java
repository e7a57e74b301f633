// Stand-in for a Financial Connections session: the value the bank account callback captures.
package com.stripe.android.financialconnections.model;

public class FinancialConnectionsSession {
}
