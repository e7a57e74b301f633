package app.coroutine

/** The infinite transition is the effect state holder: its pending animations, running flags, start time and run. */
typealias InfiniteTransition = EffectStateHolder
