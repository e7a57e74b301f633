// Stand-in for the text field drag handles.
package textfield

enum class DragHandle { Cursor, SelectionStart, SelectionEnd }
