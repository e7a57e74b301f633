// Stand-in for a draw scope's canvas: its packed size (width bits high, height bits low) and line drawing.
package node

import graphics.StrokeBrush

interface CanvasScope {
    fun size(): Long

    fun drawLine(brush: StrokeBrush, start: Long, end: Long, strokeWidth: Float, alpha: Float)
}
