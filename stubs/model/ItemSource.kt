// Stand-in for a list of items: map gives them through a function.
package model

class ItemSource(@JvmField val items: List<Any?>) {
    fun map(transform: (Any?) -> Any?): List<Any?> = items.map(transform)
}
