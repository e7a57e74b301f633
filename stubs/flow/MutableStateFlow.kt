// Stand-in for a mutable state flow: kotlinx's MutableStateFlow, also collectable as a flow.Flow.
package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableStateFlow(initialValue: Any?) :
    Flow, kotlinx.coroutines.flow.MutableStateFlow<Any?> by kotlinx.coroutines.flow.MutableStateFlow(initialValue)
