// Stand-in for a data store update message: the transform, its acknowledgement, the cache state when sent and the caller's context.
package datastore

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred

class UpdateMessage(
    @JvmField val transform: Function2<Any?, Any?, Any?>,
    @JvmField val ack: CompletableDeferred<Any?>,
    @JvmField val lastState: StoreState,
    @JvmField val callerContext: CoroutineContext,
)
