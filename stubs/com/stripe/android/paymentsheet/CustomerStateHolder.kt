// Stand-in for the customer state holder.
package com.stripe.android.paymentsheet

class CustomerStateHolder
