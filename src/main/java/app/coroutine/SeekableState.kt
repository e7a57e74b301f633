package app.coroutine

import app.runtime.FloatState
import app.runtime.ValueState

/**
 * The state of a transition that is sought by hand: the state it heads for ([targetValue]), how
 * far it is on its way ([fraction], 0 to 1), the transition it drives once composed, and the
 * mutex its snaps run under.
 */
open class SeekableState(initialState: Any?) {
    @JvmField
    val targetValue = ValueState(initialState)

    @JvmField
    val fraction = FloatState(0f)

    @JvmField
    var transition: Transition? = null

    @JvmField
    val mutex = MutatorMutex()
}
