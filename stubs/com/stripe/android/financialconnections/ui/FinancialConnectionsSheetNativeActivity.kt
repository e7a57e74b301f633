// Stand-in for the native sheet activity: m is a plain stand-in returning Unit.
package com.stripe.android.financialconnections.ui

import navigation.GraphBuilder

class FinancialConnectionsSheetNativeActivity {
    companion object {
        fun m(activity: FinancialConnectionsSheetNativeActivity, builder: GraphBuilder): Any = Unit
    }
}
