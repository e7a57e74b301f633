// Stand-in for an interaction collector: adds every value it receives to its item set.
package sources

import containers.ItemSet
import kotlinx.coroutines.flow.FlowCollector

class Mapper(@JvmField val kind: Int, @JvmField val items: ItemSet, @JvmField val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        items.add(value)
    }
}
