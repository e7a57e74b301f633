// Stand-in for a transition segment: the state it leaves and the state it goes to.
package animation

class TransitionSegment(@JvmField val initialState: Any?, @JvmField val targetState: Any?) {
    fun isTransitioning(from: Any?, to: Any?): Boolean = from == initialState && to == targetState
}
