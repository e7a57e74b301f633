// Stand-in for the key a selection is provided under: instance is the one key.
package selection

class SelectionKey private constructor() {
    companion object {
        @JvmField val instance = SelectionKey()
    }
}
