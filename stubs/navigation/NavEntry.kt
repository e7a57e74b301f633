// Stand-in for a navigation back-stack entry: keeps its route.
package navigation

class NavEntry(@JvmField val route: String)
