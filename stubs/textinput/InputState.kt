// Stand-in for a text field's input state: keeps its layout holder, null before the first layout.
package textinput

class InputState(private val layoutHolder: LayoutHolder?) {
    fun layoutHolder(): LayoutHolder? = layoutHolder
}
