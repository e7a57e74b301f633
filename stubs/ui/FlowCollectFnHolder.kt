// Stand-in for a holder of a collected source.
package ui

class FlowCollectFnHolder(@JvmField val source: Any?)
