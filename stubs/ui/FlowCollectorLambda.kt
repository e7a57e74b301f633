// Stand-in for a collector with three references: keeps the latest value in the first.
package ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorLambda(
    @JvmField val first: Ref.ObjectRef<Any?>,
    @JvmField val second: Ref.ObjectRef<Any?>,
    @JvmField val third: Ref.ObjectRef<Any?>,
    @JvmField val holder: Any?,
    @JvmField val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        first.element = value
    }
}
