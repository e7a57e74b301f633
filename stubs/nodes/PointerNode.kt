// Stand-in for a pointer input node: holds the handler it runs.
package nodes

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class PointerNode(@JvmField val pointerInputHandler: PointerInputEventHandler)
