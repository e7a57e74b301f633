/*
 * Tests DispatchFunction built with different argument shapes, most of them led by an integer, to
 * cover five behaviours. These are writing a field value into state, running text transforms,
 * handling a link click, cutting a back stack and placing a magnifier. Each test builds the
 * inputs, calls invoke() once or a few times, then checks the state the call wrote or the value it
 * returned. The magnifier checks share a helper that lays out one line of text and packs the drag
 * point into a Long with pack.
 */
package app.coroutine

import geometry.PointValue
import input.FieldValue
import input.TextRange
import navigation.StackEntry
import navigation.StackState
import org.junit.Assert.assertEquals
import org.junit.Test
import platform.UriOpener
import selection.SelectionManager
import state.MutableValue
import text.AnnotatedRange
import text.Link
import text.StyledText
import text.UrlLink
import textfield.DragHandle
import textfield.ListSlot
import textfield.TransformScope
import units.IntExtent

class DispatchFunctionTest {
    @Test
    fun fieldValueIsWrittenOnlyWhenSelectionOrCompositionDiffer() {
        val state = MutableValue(FieldValue("a", TextRange(0L), null))
        // The new value keeps selection 0 and a null composition, as the stored one has, so the
        // stored text stays "a" even though "ab" differs.
        DispatchFunction(5, FieldValue("ab", TextRange(0L), null), state).invoke()
        assertEquals("a", state.value.text)
        // The selection moves from 0 to 1, so the whole value, text included, replaces the stored
        // one.
        DispatchFunction(5, FieldValue("ab", TextRange(1L), null), state).invoke()
        assertEquals("ab", state.value.text)
    }

    @Test
    fun transformsRunInOrderOnOneScope() {
        // append(s) makes a transform that sets the scope's text to its current text plus s; the
        // !! requires the scope to hold text already.
        val append = { suffix: String -> { scope: TransformScope -> scope.text = StyledText(scope.text!!.text + suffix) } }
        val slot = ListSlot(listOf(append("1"), append("2")), StyledText("x"))
        // From "x", appending "1" and then "2" gives "x12", so the second transform sees the first
        // one's output. The argument "arg" does not appear in the result, and the slot's own text
        // ends up equal to it.
        assertEquals(StyledText("x12"), DispatchFunction(6, slot, StyledText("arg")).invoke())
        assertEquals(StyledText("x12"), slot.text)
    }

    @Test
    fun linkListenerComesBeforeItsUrlAndFailingUrisAreIgnored() {
        val opened = ArrayList<String>()
        val clicked = ArrayList<Link>()
        val opener = UriOpener { if (it == "bad") throw IllegalArgumentException(it) else opened.add(it) }
        // Each click dispatches on a range covering the first character of the link.
        val click = { link: Link -> DispatchFunction(null, AnnotatedRange(link, 0, 1), opener).invoke() }
        // This link has a listener: the listener is called and its URL is never opened, which is
        // why only the second URL ends up in opened.
        click(UrlLink("https://example.com/a") { clicked.add(it) })
        click(UrlLink("https://example.com/b", null))
        // The opener throws for "bad", yet the click returns normally and nothing is recorded.
        click(UrlLink("bad", null))
        assertEquals(1, clicked.size)
        assertEquals(listOf("https://example.com/b"), opened)
    }

    @Test
    fun backStackIsCutBeforeTheEntry() {
        val (a, b, c) = listOf(StackEntry("a"), StackEntry("b"), StackEntry("c"))
        val state = StackState(listOf(a, b, c))
        // An entry that is not on the stack leaves it unchanged.
        DispatchFunction(state, StackEntry("absent"), false).invoke()
        assertEquals(listOf(a, b, c), state.backStack.value)
        // Cutting at b drops b and everything after it, so only a remains.
        DispatchFunction(state, b, false).invoke()
        assertEquals(listOf(a), state.backStack.value)
    }

    /**
     * x's raw float bits go in the high 32 bits and y's in the low 32; the mask keeps a negative y
     * from filling the high half with sign bits.
     */
    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    // One line "hello" from x 0 to 100, top 10, bottom 30; the cursor at offset 2; extent width 40.
    private fun magnifier(dragX: Float): Any? {
        val paragraphs = SelectionManager.Paragraphs(intArrayOf(5), floatArrayOf(10f), floatArrayOf(30f))
        val layout = SelectionManager.LayoutProxy(SelectionManager.Layout(paragraphs, floatArrayOf(0f), floatArrayOf(100f)), 0f, 0f)
        val field = SelectionManager.FieldState(layout, SelectionManager.Delegate(StyledText("hello")))
        // Start and end are packed the same way, both 2, giving a collapsed cursor.
        val value = FieldValue("hello", TextRange((2L shl 32) or 2L), null)
        val manager = SelectionManager(PointValue(pack(dragX, 20f)), StyledText("hello"), MutableValue(DragHandle.Cursor), value, field, { it })
        return DispatchFunction(14, manager, MutableValue(IntExtent((40L shl 32) or 20L))).invoke()
    }

    @Test
    fun magnifierIsClampedToTheLineAndRejectedPastHalfTheExtent() {
        // A drag at 115 is 15 past the line's right edge at 100, which is within half the extent
        // width of 40 (20). So x is clamped to 100 and y stays at 20.
        assertEquals(PointValue(pack(100f, 20f)), magnifier(115f))
        // At 125 the drag is 25 past the edge, more than 20, so the fixed rejected value comes
        // back instead of a position.
        assertEquals(PointValue(9205357640488583168L), magnifier(125f))
    }
}
