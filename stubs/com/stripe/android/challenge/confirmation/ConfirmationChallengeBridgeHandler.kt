// Stand-in for the confirmation challenge bridge handler.
package com.stripe.android.challenge.confirmation

class ConfirmationChallengeBridgeHandler
