// Stand-in for the runtime's coroutine helpers: snapshotFlow read again each frame, and the context's frame clock.
package runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

object RuntimeSupport {
    /** The block's value at once, then again after each frame, emitted when it changed. */
    @JvmStatic
    fun snapshotFlow(block: Function0<*>): Flow<Any?> = flow {
        while (true) {
            emit(block.invoke())
            FrameClocks.frameClockOf(currentCoroutineContext()).awaitFrame { it }
        }
    }.distinctUntilChanged()

    @JvmStatic
    fun frameClock(context: CoroutineContext): FrameClock = FrameClocks.frameClockOf(context)
}
