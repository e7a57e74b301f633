// Stand-in for the spacer composable: an empty box laid out by its modifier, which it records as its parameter.
package layout

import modifier.Theme
import runtime.Composer
import runtime.ComposerImpl

object Spacers {
    @JvmStatic
    fun spacer(modifier: Theme, composer: Composer, changed: Int) {
        (composer as ComposerImpl).changed(modifier)
    }
}
