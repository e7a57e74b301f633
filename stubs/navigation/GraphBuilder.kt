// Stand-in for a navigation graph builder: keeps its start route.
package navigation

class GraphBuilder(@JvmField val startDestination: String)
