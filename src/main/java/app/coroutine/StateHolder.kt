package app.coroutine

/**
 * A transition state that a transition follows. BranchingSuspendLambda case 0 receives one and
 * settles it once the composition has taken a new target.
 */
interface StateHolder
