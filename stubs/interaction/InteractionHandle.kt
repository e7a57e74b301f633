// Stand-in for an interaction handle: keeps its interaction source.
package interaction

class InteractionHandle(@JvmField val source: InteractionSource)
