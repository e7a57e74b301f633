// Stand-in for a mapped flow: kind 3 maps data store states to their data, rethrowing a failed read.
package S9

import datastore.DataState
import datastore.ReadException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class j_2(private val flow: Flow<Any?>, kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = flow.map {
        when (it) {
            is DataState -> it.value
            is ReadException -> throw it.exception
            else -> throw IllegalStateException("This is a bug in DataStore.")
        }
    }.collect(collector)
}
