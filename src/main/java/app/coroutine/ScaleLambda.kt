package app.coroutine

/** The duration-scale reader is SwitchLambda's kind 0: the scope's scale, 1 when its context sets none. */
typealias ScaleLambda = SwitchLambda
