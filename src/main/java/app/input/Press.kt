package app.input

/** A press that a pointer handler dispatches: where it was, and when it went down and up (ms). */
class Press(@JvmField val position: Any?, @JvmField val downTime: Long, @JvmField val upTime: Long)
