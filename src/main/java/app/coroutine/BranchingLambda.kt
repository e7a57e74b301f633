package app.coroutine

import gestures.DragNode
import gestures.NestedScrollScope
import gestures.RequestQueue
import gestures.ScrollingLogic
import pointer.AwaitScope

/**
 * Callback of one argument whose action is chosen by [kind]: 9 is the cancellation handler that
 * removes a bring-into-view request ([second]) from its queue ([first]); 10 hands a drag delta to
 * the drag scope, reversed when the node says so; any other kind (11) hands a scroll delta to the
 * nested scroll scope, reversed when the scrolling logic says so.
 */
class BranchingLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        9 -> (first as RequestQueue).items.remove(second)
        10 -> {
            val delta = value as Float
            (first as AwaitScope).dragBy(if ((second as DragNode).reverseDirection) -delta else delta)
        }
        else -> {
            val delta = value as Float
            (first as NestedScrollScope).scrollBy(if ((second as ScrollingLogic).reverseDirection) -delta else delta)
        }
    }
}
