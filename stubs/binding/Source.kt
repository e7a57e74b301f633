// Stand-in for an item source: items gives its items.
package binding

fun interface Source {
    fun items(): List<Any?>
}
