// Stand-in for a focus state: close ends the focus.
package state

class FocusState(@JvmField var focused: Boolean) {
    fun close() {
        focused = false
    }
}
