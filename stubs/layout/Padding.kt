// Stand-in for the padding modifier: appends padding of the given horizontal and vertical size.
package layout

import modifier.Theme
import modifier.ThemeElement

object Padding {
    // Bit 0 of mask leaves horizontal at its default 0, bit 1 vertical.
    @JvmStatic
    fun symmetric(theme: Theme, horizontal: Float, vertical: Float, mask: Int): Theme =
        theme.combine(
            ThemeElement(
                "padding",
                listOf(if (mask and 1 != 0) 0.0f else horizontal, if (mask and 2 != 0) 0.0f else vertical),
            ),
        )
}
