// Stand-in for an atomic counter: holds its AtomicInteger.
package util

import java.util.concurrent.atomic.AtomicInteger

class AtomicCounter {
    @JvmField
    val value = AtomicInteger(0)
}
