// Stand-in for a scroll animation: keeps its controller and its start value.
package animation

import scroll.ScrollController

class ScrollAnimation(@JvmField val controller: ScrollController, @JvmField val initialValue: Float)
