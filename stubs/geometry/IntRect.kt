// Stand-in for an integer rectangle: its four edges.
package geometry

data class IntRect(
    @JvmField val left: Int,
    @JvmField val top: Int,
    @JvmField val right: Int,
    @JvmField val bottom: Int
)
