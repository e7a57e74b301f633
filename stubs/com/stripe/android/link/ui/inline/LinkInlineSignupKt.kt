// Stand-in for the inline sign-up composables: c is a plain stand-in returning Unit.
package com.stripe.android.link.ui.inline

import interaction.InteractionHandle
import kotlinx.coroutines.CoroutineScope

object LinkInlineSignupKt {
    fun c(scope: CoroutineScope, handle: InteractionHandle): Any = Unit
}
