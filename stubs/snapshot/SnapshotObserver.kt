// Stand-in for the snapshot state observer: runs a block for a scope and keeps what to call when that scope's reads change.
package snapshot

class SnapshotObserver {
    private val onChanges = HashMap<Any?, (Any?) -> Unit>()

    fun observeReads(scope: Any?, onChange: (Any?) -> Unit, block: () -> Unit) {
        synchronized(onChanges) { onChanges[scope] = onChange }
        block()
    }
}
