// Stand-in for the tap-to-add delay interactor: its factory's a is a plain stand-in returning Unit.
package com.stripe.android.common.taptoadd.ui

class DefaultTapToAddDelayInteractor {
    class Factory {
        companion object {
            fun a(factory: Factory, screen: TapToAddNavigator.Screen): Any = Unit
        }
    }
}
