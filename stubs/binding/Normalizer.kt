// Stand-in for the item normalizer: DEFAULT trims text items and leaves the others.
package binding

object Normalizer {
    @JvmField val DEFAULT: (Any?) -> Any? = { if (it is String) it.trim() else it }
}
