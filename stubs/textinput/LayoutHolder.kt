// Stand-in for the holder of a text field's current layout.
package textinput

class LayoutHolder(@JvmField val layout: TextLayout)
