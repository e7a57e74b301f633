// Stand-in for a text layout result: the cursor rectangle at an offset.
package textinput

import geometry.Bounds

fun interface TextLayout {
    fun cursorBounds(offset: Int): Bounds
}
