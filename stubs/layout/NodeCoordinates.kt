// Stand-in for layout coordinates: a node's position and size in its container, and whether it is attached.
package layout

class NodeCoordinates(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val width: Float,
    @JvmField val height: Float,
) {
    @JvmField
    var isAttached = true
}
