// Stand-in for the action runner: runs a node's action.
package execution

import action.ActionNode
import kotlin.coroutines.Continuation

class ActionRunner {
    fun run(node: ActionNode, continuation: Continuation<*>): Any? = node.action.invoke(continuation)
}
