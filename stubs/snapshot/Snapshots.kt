// Stand-in for the global snapshot: its lock, its set of modified states, and advancing to a new global snapshot.
package snapshot

object Snapshots {
    @JvmField
    val lock = Any()

    @JvmField
    var globalSnapshot = GlobalSnapshot(0)

    fun advanceGlobal() {
        synchronized(lock) { globalSnapshot = GlobalSnapshot(globalSnapshot.id + 1) }
    }
}

class GlobalSnapshot(@JvmField val id: Int) {
    @JvmField
    var modified: MutableSet<Any?>? = null
}
