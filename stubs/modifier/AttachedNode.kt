// Stand-in for an attached modifier node: the local values provided to it by key.
package modifier

class AttachedNode {
    @JvmField val locals = HashMap<Any, Any?>()
}
