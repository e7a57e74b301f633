// Stand-in for the size modifiers: append a fixed height or a fraction of the width.
package layout

import modifier.Theme
import modifier.ThemeElement

object Sizing {
    @JvmStatic
    fun height(theme: Theme, height: Float): Theme = theme.combine(ThemeElement("height", listOf(height)))

    @JvmStatic
    fun fillWidth(theme: Theme, fraction: Float): Theme = theme.combine(ThemeElement("fillWidth", listOf(fraction)))
}
