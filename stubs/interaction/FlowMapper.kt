// Stand-in for an interaction mapper: holds the source whose flow it maps.
package interaction

class FlowMapper(@JvmField val source: Any?)
