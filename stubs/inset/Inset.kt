// Stand-in for an inset: keeps its four sides.
package inset

class Inset(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)
