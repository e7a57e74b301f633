package app.coroutine

import snapshot.SnapshotObserver

/** The observer shared by all seekable states, and what it does when a state's observed reads change. */
object StateObservation {
    @JvmField
    val observer: Lazy<SnapshotObserver> = lazy { SnapshotObserver() }

    /** Reruns the changed state's observed block. */
    @JvmField
    val onChange: (Any?) -> Unit = { (it as SeekableStateHolder).observedBlock() }
}
