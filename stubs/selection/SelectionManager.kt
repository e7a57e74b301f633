// Stand-in for a text field selection manager: its drag position, texts, dragging handle, value, field state and offset mapping.
package selection

import geometry.PointValue
import input.FieldValue
import state.MutableValue
import text.OffsetTranslator
import text.StyledText
import textfield.DragHandle

class SelectionManager(
    private val drag: PointValue?,
    private val transformed: StyledText?,
    @JvmField val draggingHandle: MutableValue<DragHandle?>,
    private val value: FieldValue,
    @JvmField val fieldState: FieldState?,
    @JvmField val offsetMapping: OffsetTranslator,
) {
    fun dragPosition(): PointValue? = drag

    fun transformedText(): StyledText? = transformed

    fun currentValue(): FieldValue = value

    // The field's state: its text layout (null before layout) and its untransformed text.
    class FieldState(private val layout: LayoutProxy?, @JvmField val delegate: Delegate) {
        fun layoutResult(): LayoutProxy? = layout
    }

    class Delegate(@JvmField val text: StyledText?)

    // A text layout placed at an offset in the field: translate moves a packed field position into it.
    class LayoutProxy(@JvmField val layout: Layout, private val offsetX: Float, private val offsetY: Float) {
        fun translate(position: Long): Long {
            val x = Float.fromBits((position shr 32).toInt()) - offsetX
            val y = Float.fromBits(position.toInt()) - offsetY
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }
    }

    // Lines' left and right edges, by line.
    class Layout(@JvmField val paragraphs: Paragraphs, private val left: FloatArray, private val right: FloatArray) {
        fun lineLeft(line: Int): Float = left[line]

        fun lineRight(line: Int): Float = right[line]
    }

    // Lines by their end offsets (exclusive), tops and bottoms.
    class Paragraphs(private val lineEnds: IntArray, private val tops: FloatArray, private val bottoms: FloatArray) {
        fun lineForOffset(offset: Int): Int = lineEnds.indexOfFirst { offset < it }.let { if (it < 0) lineEnds.size - 1 else it }

        fun lineTop(line: Int): Float = tops[line]

        fun lineBottom(line: Int): Float = bottoms[line]
    }
}
