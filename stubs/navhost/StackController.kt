// Stand-in for a nav controller: popBackStack drops an entry and those after it (saveState kept for the last pop).
package navhost

import navigation.StackEntry

class StackController(@JvmField val entries: MutableList<StackEntry>) {
    @JvmField var savedState = false

    fun popBackStack(entry: StackEntry, saveState: Boolean) {
        val index = entries.indexOf(entry)
        if (index >= 0) {
            entries.subList(index, entries.size).clear()
            savedState = saveState
        }
    }
}
