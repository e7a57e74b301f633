package app.tasks

import app.platform.FloatTarget
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Follows a flow of floats into a [FloatTarget]'s state until cancelled. */
class FlowCollectFn(
    @JvmField val flow: Flow<*>,
    @JvmField val target: FloatTarget,
    @JvmField val completion: Continuation<*>?,
    @JvmField val id: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { target.state.setFloat((it as Number).toFloat()) }
    }
}
