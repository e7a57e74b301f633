// Stand-in for the global snapshot manager: the flag telling whether an apply notification is already pending.
package platform

import java.util.concurrent.atomic.AtomicBoolean

object GlobalSnapshotSender {
    @JvmField
    val sent = AtomicBoolean(false)
}
