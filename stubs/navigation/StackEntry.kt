// Stand-in for a back stack entry: keeps its id.
package navigation

class StackEntry(@JvmField val id: String)
