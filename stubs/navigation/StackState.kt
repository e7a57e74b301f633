// Stand-in for a navigator's state: its lock and its back stack (a kotlinx state flow of entries).
package navigation

import kotlinx.coroutines.flow.MutableStateFlow

class StackState(entries: List<StackEntry>) {
    @JvmField val lock = Any()
    @JvmField val backStack = BackStack(entries)

    class BackStack(entries: List<StackEntry>) {
        private val flow = MutableStateFlow<Any?>(entries)

        val value: Any? get() = flow.value

        // Sets newValue when the value is expected (null: whatever it is); tells whether it did.
        fun updateState(expected: Any?, newValue: Any?): Boolean =
            if (expected == null) {
                flow.value = newValue
                true
            } else {
                flow.compareAndSet(expected, newValue)
            }
    }
}
