// Stand-in for a request's bounds: the source's bounds (or the node's size) moved into the container, null once detached.
package responder

import geometry.Rect
import input.BoundsSource
import layout.NodeCoordinates

class BoundsProvider(
    responder: BringIntoViewResponder,
    private val coordinates: NodeCoordinates,
    private val source: BoundsSource,
) : Function0<Rect?> {
    override fun invoke(): Rect? {
        if (!coordinates.isAttached) return null
        val local = source.bounds() ?: Rect(0f, 0f, coordinates.width, coordinates.height)
        val x = coordinates.left
        val y = coordinates.top
        return Rect(local.left + x, local.top + y, local.right + x, local.bottom + y)
    }
}
