// Stand-in for reading a node's local values: valueOf gives the value provided under the key.
package node

import modifier.AttachedNode

object NodeValues {
    fun valueOf(node: AttachedNode, key: Any): Any? = node.locals[key]
}
