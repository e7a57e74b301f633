// Stand-in for the scrolling logic: its direction, its nested scroll scope and the scope of the running scroll.
package gestures

class ScrollingLogic(@JvmField val reverseDirection: Boolean, @JvmField val nestedScope: NestedScrollScope) {
    @JvmField
    var activeScrollScope: ScrollScope? = null
}
