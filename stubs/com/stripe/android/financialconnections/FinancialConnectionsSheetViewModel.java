// Stand-in for the Financial Connections sheet view model: state callbacks for a failure and a URI.
package com.stripe.android.financialconnections;

public class FinancialConnectionsSheetViewModel {
    public static Object b(android.net.Uri uri, FinancialConnectionsSheetState state) {
        return kotlin.Unit.INSTANCE;
    }
    public static Object c(com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityResult.Failed result, FinancialConnectionsSheetState state) {
        return kotlin.Unit.INSTANCE;
    }
}
