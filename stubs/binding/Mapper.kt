// Stand-in for the item mapper: DEFAULT maps an item to its text.
package binding

object Mapper {
    @JvmField val DEFAULT: (Any?) -> Any? = { it?.toString() }
}
