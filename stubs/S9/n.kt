// Stand-in for flow operators on kotlinx flows: dropWhile (with its kind) and onCompletion.
package S9

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.onCompletion

fun n(flow: Flow<*>, predicate: Function2<*, *, *>, kind: Int): Flow<Any?> =
    (flow as Flow<Any?>).dropWhile(predicate as suspend (Any?) -> Boolean)

fun n(flow: Flow<*>, action: Function3<*, *, *, *>): Flow<Any?> =
    (flow as Flow<Any?>).onCompletion(action as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
