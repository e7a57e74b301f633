package app.scroll

import kotlinx.coroutines.CancellationException

/** The requests waiting for a scroll animation to satisfy them. */
class ScrollRequestQueue {
    @JvmField val requests = ArrayList<ScrollRequest>()

    fun add(request: ScrollRequest) {
        requests.add(request)
    }

    /** Completes every waiting request and empties the queue. */
    fun flush() {
        requests.forEach { it.done.complete(Unit) }
        requests.clear()
    }

    /** Cancels the requests still waiting with cause (a plain cancellation when null), then empties the queue. */
    fun finish(cause: CancellationException?) {
        requests.forEach { it.done.cancel(cause) }
        requests.clear()
    }
}
