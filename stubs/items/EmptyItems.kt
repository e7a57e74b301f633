// Stand-in for the empty item list.
package items

object EmptyItems
