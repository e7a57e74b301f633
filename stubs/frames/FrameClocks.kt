// Stand-in for the frame clock lookup under this name: the runtime's frame clock of the context.
package frames

import kotlin.coroutines.CoroutineContext
import runtime.FrameClock

object FrameClocks {
    @JvmStatic
    fun clockFor(context: CoroutineContext): FrameClock = runtime.FrameClocks.frameClockOf(context)
}
