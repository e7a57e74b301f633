package app.scroll

/** What a scroll block scrolls: takes a delta in pixels and returns the part it consumed. */
fun interface ScrollReceiver {
    fun scrollBy(delta: Float): Float
}
