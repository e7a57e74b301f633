// Stand-in for composition-local reads from a node: the value the node holds under the key.
package node

import editor.EditorNode

object NodeLocals {
    @JvmStatic
    fun currentValueOf(node: EditorNode, key: Any): Any? = node.locals[key]
}
