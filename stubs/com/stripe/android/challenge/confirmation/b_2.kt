// Stand-in for a result callback picked by kind; kind 8 stores the result in its state.
package com.stripe.android.challenge.confirmation

import runtime.MutableValue

class b_2(@JvmField val state: MutableValue, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        state.value = result
    }
}
