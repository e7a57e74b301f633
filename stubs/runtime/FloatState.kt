// Stand-in for a float state: FloatStateImpl, the mutable float state, is app.runtime.FloatState.
package runtime

interface FloatState

typealias FloatStateImpl = app.runtime.FloatState
