package app.coroutine

import app.runtime.ValueState

/** A transition between states: how long, in nanoseconds, all of its animations take together. */
class Transition(totalDurationNanos: Long) {
    @JvmField
    val totalDurationNanos = ValueState(totalDurationNanos)
}
