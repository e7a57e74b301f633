// Stand-in for the Financial Connections sheet state: the value its view model callbacks receive.
package com.stripe.android.financialconnections;

public class FinancialConnectionsSheetState {
}
