// Stand-in for the produce-state collector: each value collected becomes the producer's value.
package runtime

import kotlinx.coroutines.flow.FlowCollector

class ValueCollector(private val producer: ValueProducerScope, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        producer.value = value
    }
}
