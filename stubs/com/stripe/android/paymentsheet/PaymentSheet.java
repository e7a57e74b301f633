// Stand-in for the payment sheet: a plain value the screens are handed.
package com.stripe.android.paymentsheet;

public class PaymentSheet {
    public static class Appearance {
        public static class Embedded {
            public static class RowStyle {
                public static class FlatWithDisclosure extends RowStyle {
                }
            }
        }
    }

    public static class ButtonThemes {
        public static class LinkButtonTheme {
        }
    }
}
