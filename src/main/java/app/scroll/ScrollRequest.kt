package app.scroll

import kotlinx.coroutines.CompletableDeferred

/**
 * A request to scroll a distance into view. remaining is the distance still to scroll (the
 * scroll consumed by the animation is taken off it); done completes once the request is satisfied,
 * or is cancelled with the scroll.
 */
class ScrollRequest(@JvmField var remaining: Float) {
    @JvmField val done = CompletableDeferred<Unit>()
}
