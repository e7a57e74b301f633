// Stand-in for a measure scope: layout gives the result of the given size and placement.
package measure

interface MeasureScope {
    fun layout(width: Int, height: Int, alignmentLines: Map<Any, Int>, placementBlock: () -> Unit): MeasureResult =
        MeasureResult(width, height, alignmentLines, placementBlock)
}
