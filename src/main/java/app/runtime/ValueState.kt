package app.runtime

/** A value that one coroutine sets and others read: the composer's mutable state, d0.j0_2. */
typealias ValueState = d0.j0_2
