// Stand-in for the bring-into-view request queue: its requests, enclosing ones first.
package gestures

class RequestQueue {
    @JvmField
    val items = vector.MutableVector()
}
