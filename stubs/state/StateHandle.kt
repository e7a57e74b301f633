// Stand-in for a saved state handle: keeps values by key.
package state

class StateHandle {
    @JvmField val values = HashMap<String, Any?>()
}
