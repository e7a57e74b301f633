package app.coroutine

/** How a swipe settles on its target: the time it takes, in milliseconds. */
class SwipeSpec(@JvmField val durationMillis: Int)
