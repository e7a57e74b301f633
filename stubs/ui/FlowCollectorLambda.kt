// Stand-in for a collector with three references: keeps the latest value in the first.
package ui

import kotlin.jvm.internal.y_2
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorLambda(
    @JvmField val first: y_2,
    @JvmField val second: y_2,
    @JvmField val third: y_2,
    @JvmField val holder: Any?,
    @JvmField val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        first.element = value
    }
}
