// Stand-in for the drawer opener: open sets the drawer OPEN and gives that state.
package drawer

import state.DrawerState

object DrawerOpener {
    fun open(drawer: Drawer): DrawerState {
        drawer.state = DrawerState.OPEN
        return drawer.state
    }
}
