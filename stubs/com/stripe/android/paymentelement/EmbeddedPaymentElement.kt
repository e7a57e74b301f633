// Stand-in for the embedded payment element: its row selection behaviour's a is a plain stand-in returning Unit.
package com.stripe.android.paymentelement

class EmbeddedPaymentElement {
    class RowSelectionBehavior {
        companion object {
            fun a(behavior: RowSelectionBehavior, element: EmbeddedPaymentElement): Any = Unit
        }
    }
}
