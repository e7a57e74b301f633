// Stand-in for the next action handler registry: a is a plain stand-in returning Unit.
package com.stripe.android.payments.core.authentication

import android.content.Context

class DefaultPaymentNextActionHandlerRegistry {
    companion object {
        fun a(registry: DefaultPaymentNextActionHandlerRegistry, context: Context): Any = Unit
    }
}
