// Stand-in for the Google Pay launcher view model: its factory's b is a plain stand-in returning Unit.
package com.stripe.android.googlepaylauncher

import android.app.Application

class GooglePayPaymentMethodLauncherViewModel {
    class Factory {
        companion object {
            fun b(factory: Factory, application: Application): Any = Unit
        }
    }
}
