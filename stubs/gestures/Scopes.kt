// Stand-in for the gesture scopes: scroll, nested scroll (takes a delta) and press gestures.
package gestures

interface ScrollScope

fun interface NestedScrollScope {
    fun scrollBy(delta: Float): Any?
}

interface PressGestureScope
