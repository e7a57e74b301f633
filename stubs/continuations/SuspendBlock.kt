// Stand-in for a suspending block of no argument in its compiled form: a function of its continuation.
package continuations

typealias SuspendBlock = (Any?) -> Any?
