// Stand-in for the remote action registry: keeps the actions registered with it.
package actions

import android.app.RemoteAction

object ActionRegistry {
    @JvmField val actions = ArrayList<RemoteAction>()

    fun register(action: RemoteAction): Boolean = actions.add(action)
}
