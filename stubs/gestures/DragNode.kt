// Stand-in for the draggable node: its drag-stopped callback, direction and orientation; and the drag events and defaults.
package gestures

class DragNode(
    @JvmField val onDragStopped: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val reverseDirection: Boolean,
    @JvmField val orientation: Orientation,
)

class DragStopped(@JvmField val velocity: Long)

enum class Orientation { Vertical, Horizontal }
