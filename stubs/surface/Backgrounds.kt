// Stand-in for the background modifier: appends a fill of the colour in the shape.
package surface

import modifier.Theme
import modifier.ThemeElement

object Backgrounds {
    @JvmStatic
    fun background(theme: Theme, color: Long, shape: Any): Theme = theme.combine(ThemeElement("background", listOf(color, shape)))
}
