// Stand-in for a registered result launcher: unregister removes its key from the registry.
package registry

import contract.ResultContract

class ResultLauncher(@JvmField val registry: ResultRegistry, @JvmField val key: String, @JvmField val contract: ResultContract) {
    fun unregister() {
        registry.callbacks.remove(key)
    }
}
