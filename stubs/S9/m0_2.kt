// Stand-in for the state flow implementation: a kotlinx MutableStateFlow with a settable value.
package S9

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class m0_2(initial: Any?) : Flow<Any?> {
    private val state = MutableStateFlow(initial)

    var value: Any?
        get() = state.value
        set(value) {
            state.value = value
        }

    override suspend fun collect(collector: FlowCollector<Any?>) = state.collect(collector)
}
