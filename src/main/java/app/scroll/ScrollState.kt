package app.scroll

/**
 * The state of a bring-into-view scroller: its waiting requests, whether its animation is
 * scrolling, whether one is launched, and the scroll logic it scrolls through.
 */
class ScrollState(@JvmField val logic: ScrollLogic) {
    @JvmField val requests = ScrollRequestQueue()
    @JvmField var scrolling = false
    @JvmField var launched = false
}
