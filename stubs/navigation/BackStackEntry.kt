// Stand-in for a back stack entry: keeps its destination (StackEntry and NavEntry are this entry under other names).
package navigation

class BackStackEntry(@JvmField val destination: Any?)
