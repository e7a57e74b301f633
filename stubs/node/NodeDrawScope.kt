// Stand-in for a modifier node's draw scope: draws its content, converts dp to px at its density, draws on its canvas.
package node

class NodeDrawScope(
    @JvmField val canvasScope: CanvasScope,
    @JvmField val density: Float,
    @JvmField val content: () -> Unit
) {
    fun drawContent() {
        content()
    }

    fun toPx(dp: Float): Float = dp * density

    // The canvas scope under its draw-scope name, and the layout direction drawn in (0 left to right).
    val drawScope: CanvasScope get() = canvasScope

    @JvmField
    var layoutDirection: Int = 0
}
