// Stand-in for the default scrollable state: its scrolling flag, its scroll mutex and the scope scroll blocks receive.
package gestures

import kotlinx.coroutines.sync.Mutex
import runtime.ValueState

class DefaultScrollState(@JvmField val scrollScope: ScrollScope) {
    @JvmField
    val isScrollingState = ValueState(false)

    @JvmField
    val scrollMutex = Mutex()
}
