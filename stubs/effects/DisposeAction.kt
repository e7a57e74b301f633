// Stand-in for an effect's dispose action picked by kind; kind 7 unregisters the holder's launcher.
package effects

import launcher.LauncherHolder

class DisposeAction(@JvmField val target: Any?, @JvmField val kind: Int) {
    fun dispose() {
        (target as LauncherHolder).launcher?.unregister()
    }
}
