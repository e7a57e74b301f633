// Stand-in for a state-reading callback: reads the state's current value.
package callbacks

import runtime.ValueState

class StateReader(private val state: Any?, kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = (state as ValueState).value
}
