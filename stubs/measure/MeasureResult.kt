// Stand-in for a measure result: the layout's size, alignment lines and placement block.
package measure

class MeasureResult(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val alignmentLines: Map<Any, Int>,
    @JvmField val placementBlock: () -> Unit,
)
