package app.coroutine

/** The property that the swipe body's state-backed delegates stand for. */
object StateDelegates {
    @JvmField
    val property = SwipeState::currentValue
}
