// Stand-in for the share state: whether the share has finished and the result still to deliver.
package sharing

import java.util.concurrent.atomic.AtomicBoolean

class ShareState {
    @JvmField
    val finished = AtomicBoolean(false)

    @JvmField
    var pendingResult: Any? = null
}
