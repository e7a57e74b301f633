// Stand-in for the drawer states.
package state

enum class DrawerState { CLOSED, OPEN }
