// Stand-in for flows of inline operators, on kotlinx flows: kind 0 runs an action on start of the second, 1 takes the first while the predicate holds.
package S9

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile

class p_2(private val kind: Int, private val first: Any?, private val second: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = when (kind) {
        0 -> (second as Flow<Any?>).onStart(first as suspend FlowCollector<Any?>.() -> Unit)
        else -> (first as Flow<Any?>).takeWhile(second as suspend (Any?) -> Boolean)
    }.collect(collector)
}
