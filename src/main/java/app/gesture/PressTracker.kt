package app.gesture

import app.input.PointerInputHandler

/** The press under way on a pointer handler: whether it was released yet. */
class PressTracker(@JvmField val handler: PointerInputHandler) {
    @JvmField
    var released = false

    fun reset() {
        released = false
    }

    fun release() {
        released = true
    }
}
