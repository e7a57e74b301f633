// Stand-in for a set of items: keeps the items added to it in order.
package containers

class ItemSet : LinkedHashSet<Any?>()
