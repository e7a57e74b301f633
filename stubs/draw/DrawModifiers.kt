// Stand-in for the draw modifier: appends a modifier that runs the block when drawn.
package draw

import modifier.Theme
import modifier.ThemeElement

object DrawModifiers {
    @JvmStatic
    fun drawWith(theme: Theme, onDraw: (Any?) -> Unit): Theme = theme.combine(ThemeElement("drawBehind", listOf(onDraw)))
}
