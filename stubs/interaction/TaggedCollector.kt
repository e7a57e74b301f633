// Stand-in for a flow collector chosen by tag: tag 6 hands each value to a state sink.
package interaction

import app.coroutine.StateSink
import kotlinx.coroutines.flow.FlowCollector

class TaggedCollector(tag: Int, private val target: Any?, scope: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (target as StateSink).accept(value)
    }
}
