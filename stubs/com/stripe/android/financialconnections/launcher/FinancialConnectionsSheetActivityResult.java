// Stand-in for the Financial Connections sheet result: Failed is its failure case.
package com.stripe.android.financialconnections.launcher;

public class FinancialConnectionsSheetActivityResult {
    public static class Failed extends FinancialConnectionsSheetActivityResult {
    }
}
