// Stand-in for the bottom sheet navigator: a is a plain stand-in returning Unit.
package com.stripe.android.financialconnections.navigation.bottomsheet

import state.StateHandle

class BottomSheetNavigator {
    companion object {
        fun a(navigator: BottomSheetNavigator, handle: StateHandle): Any = Unit
    }
}
