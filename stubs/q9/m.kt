// Stand-in for the collection helpers: o0 removes the items a predicate matches.
package q9

object m {
    fun o0(list: MutableList<Any?>, predicate: (Any?) -> Boolean): Boolean = list.removeAll(predicate)
}
