// Stand-in for an activity result registry: keeps each key's callback until its launcher is unregistered.
package registry

import contract.ResultContract

class ResultRegistry {
    @JvmField val callbacks = LinkedHashMap<String, (Any?) -> Unit>()

    fun register(key: String, contract: ResultContract, callback: (Any?) -> Unit): ResultLauncher {
        callbacks[key] = callback
        return ResultLauncher(this, key, contract)
    }
}
