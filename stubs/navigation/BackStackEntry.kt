// Stand-in for a back stack entry: keeps its destination.
package navigation

class BackStackEntry(@JvmField val destination: Any?)
