// Stand-in for the payment method message promotions helper.
package com.stripe.android.paymentsheet.repositories

class PaymentMethodMessagePromotionsHelper
