// Stand-in for the holder of a registered launcher.
package launcher

import registry.ResultLauncher

class LauncherHolder {
    @JvmField var launcher: ResultLauncher? = null
}
