package app.mutation

/** The priority of a [LockOwner]: the mutator priorities. */
typealias LockPriority = app.coroutine.MutatorPriority
