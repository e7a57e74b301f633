// Stand-in for the state registry: resolve reads a holder's provided value; detach, unbind and release are recorded in order.
package registry

import selection.Bounds
import selection.SelectionHolder
import selection.SelectionKey

object StateRegistry {
    @JvmField val events = ArrayList<Pair<String, Any>>()

    fun resolve(holder: SelectionHolder, key: SelectionKey): Bounds? = holder.provided[key] as Bounds?

    fun detach(item: Any) {
        events.add("detach" to item)
    }

    fun unbind(item: Any) {
        events.add("unbind" to item)
    }

    fun release(item: Any) {
        events.add("release" to item)
    }
}
