// Stand-in for a drag block: a suspend function of the per-delta callback, taking its continuation last.
package gestures

typealias DragBlock = Function2<Any?, Any?, Any?>
