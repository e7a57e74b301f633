// Stand-in for a drawer: whether it is shown, and its state.
package drawer

import state.DrawerState

class Drawer(@JvmField var visible: Boolean) {
    @JvmField var state: DrawerState = DrawerState.CLOSED
}
