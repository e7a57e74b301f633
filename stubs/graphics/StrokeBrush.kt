// Stand-in for a solid brush: keeps its ARGB colour.
package graphics

class StrokeBrush(@JvmField val color: Int)
