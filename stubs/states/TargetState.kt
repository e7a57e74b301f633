// Stand-in for a state that a transition moves to.
package states

open class TargetState
