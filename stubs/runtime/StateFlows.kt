// Stand-in for snapshotFlow: a kotlinx flow of what the block reads.
package runtime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object StateFlows {
    fun snapshotFlow(block: Function0<*>): Flow<Any?> = flow { emit(block.invoke()) }
}
