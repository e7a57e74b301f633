// Stand-in for the intent confirmation challenge UI: a plain screen stand-in.
package com.stripe.android.challenge.confirmation

import android.content.Context

object IntentConfirmationChallengeUIKt {
    @JvmStatic
    fun a(
        onResult: Function1<Any?, Any?>,
        onDismiss: Function0<Any?>,
        handler: ConfirmationChallengeBridgeHandler,
        url: String,
        hostedUrl: String,
        context: Context
    ): Any? = Unit
}
