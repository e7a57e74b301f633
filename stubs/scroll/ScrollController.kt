// Stand-in for a scroll controller: keeps its scroll position.
package scroll

class ScrollController(@JvmField var position: Float = 0f)
