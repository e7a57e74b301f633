/*
 * Covers DispatchLambda, whose constructors take captured values and, in most overloads, a
 * trailing kind that selects the behaviour. Kind 0 folds queued scroll deltas into a target. Kind
 * 1 draws a cursor line. Kind 2 fills session parameters. Kind 6 registers a result launcher. One
 * overload with no kind reports back-stack entries. Offsets, sizes and points are packed into
 * Longs, and the tests unpack them with ScrollDelta.pack, x and y. Ref objects stand in for shared
 * variables, and the tests inspect them after each call.
 */
package app.scroll

import android.os.Bundle
import animation.AnimState
import contract.ResultContract
import editor.CursorState
import editor.EditorNode
import editor.NodeHolder
import editor.SessionParams
import effects.DisposeAction
import geometry.Bounds
import graphics.StrokeBrush
import launcher.LauncherHolder
import navigation.BackStackEntry
import node.CanvasScope
import node.NodeDrawScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import platform.LocalService
import platform.Locals
import registry.ResultRegistry
import runtime.MutableValue
import text.ImeSettings
import text.OffsetTranslator
import text.TextValue
import textinput.InputState
import textinput.LayoutHolder
import textinput.TextLayout
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {

    @Test
    fun kindZeroFoldsAPendingDeltaIntoTheTarget() {
        val holder = AnimatedStateHolder()
        val last = Ref.ObjectRef<ScrollDelta>()
        last.element = ScrollDelta(ScrollDelta.pack(0.0f, 10.0f), false)
        val target = Ref.FloatRef()
        target.element = 10.0f
        val moved = Ref.BooleanRef()
        val fold = DispatchLambda(holder, last, target, ScrollLogic({ it }, true, true), moved, 0)

        // With nothing queued in the holder's channel, kind 0 returns false and leaves both the
        // target and the moved flag untouched.
        assertEquals(false, fold.invoke(4.0f))
        assertEquals(10.0f, target.element, 0.0f)
        assertFalse(moved.element)

        val pending = ScrollDelta(ScrollDelta.pack(0.0f, 20.0f), true)
        // Once a delta is queued, the call takes it, stores it as lastDelta and adds its y to the
        // pending one: 10 + 20 = 30. The immediate flag comes from the queued delta, which is true
        // here.
        holder.deltaChannel.trySend(pending)
        assertEquals(true, fold.invoke(4.0f))
        assertSame(pending, holder.lastDelta)
        assertEquals(30.0f, ScrollDelta.y(last.element.offset), 0.0f)
        assertTrue(last.element.immediate)
        // The logic is reversed, so the target is the negated sum.
        assertEquals(-30.0f, target.element, 0.0f)
        assertTrue(moved.element)
    }

    /**
     * Records the arguments of each drawLine call so the tests can check position, width and
     * alpha.
     */
    private class Line(val start: Long, val end: Long, val width: Float, val alpha: Float)

    /** Draws the cursor at text offset 5 (6 once translated) on a canvas 100 wide. */
    private fun drawCursor(density: Float, alpha: Float, left: Float, drawn: MutableList<Any>) {
        val canvas = object : CanvasScope {
            // The canvas is 100 wide; that width is the edge used to clamp the cursor.
            override fun size(): Long = ScrollDelta.pack(100.0f, 50.0f)
            override fun drawLine(brush: StrokeBrush, start: Long, end: Long, strokeWidth: Float, alpha: Float) {
                drawn.add(Line(start, end, strokeWidth, alpha))
            }
        }
        /**
         * The layout asserts that it is asked for offset 6, which is 5 after translation. It
         * returns a zero-width box from y 2 to y 20 at the given left edge.
         */
        val layout = TextLayout { offset -> assertEquals(6, offset); Bounds(left, 2.0f, left, 20.0f) }
        DispatchLambda(
            CursorState(AnimState(MutableValue(alpha))), OffsetTranslator { it + 1 }, TextValue((5L shl 32) or 5L),
            InputState(LayoutHolder(layout)), StrokeBrush(0), 1
        ).invoke(NodeDrawScope(canvas, density) { drawn.add("content") })
    }

    /**
     * Checks that the content is drawn first and then one vertical line from y 2 to y 20, and
     * returns that line.
     */
    private fun line(density: Float, left: Float): Line {
        val drawn = ArrayList<Any>()
        drawCursor(density, 1.0f, left, drawn)
        assertEquals("content", drawn[0])
        val line = drawn[1] as Line
        assertEquals(ScrollDelta.x(line.start), ScrollDelta.x(line.end), 0.0f)
        assertEquals(2.0f, ScrollDelta.y(line.start), 0.0f)
        assertEquals(20.0f, ScrollDelta.y(line.end), 0.0f)
        return line
    }

    @Test
    fun kindOneDrawsTheCursorLine() {
        // 0.4 px is raised to 1 px, centred on a half pixel.
        val thin = line(0.2f, 60.0f)
        // The width is 2 × density: 0.2 gives 0.4, which is raised to 1; 1.0 gives 2; 1.5 gives 3.
        assertEquals(1.0f, thin.width, 0.0f)
        assertEquals(60.5f, ScrollDelta.x(thin.start), 0.0f)
        assertEquals(1.0f, thin.alpha, 0.0f)
        // 3 px: 60.2 + 1.5 = 61.7 is centred to 61.5.
        val thick = line(1.5f, 60.2f)
        assertEquals(3.0f, thick.width, 0.0f)
        assertEquals(61.5f, ScrollDelta.x(thick.start), 0.0f)
        // 2 px at the right edge is pulled in to 99.
        val edge = line(1.0f, 99.5f)
        assertEquals(2.0f, edge.width, 0.0f)
        // 99.5 + 1 = 100.5 would cross the canvas width of 100. The line moves back to 100 minus
        // half its width, which is 99.
        assertEquals(99.0f, ScrollDelta.x(edge.start), 0.0f)
        // Alpha 0 draws the content only.
        val drawn = ArrayList<Any>()
        drawCursor(1.0f, 0.0f, 10.0f, drawn)
        assertEquals(listOf<Any>("content"), drawn)
    }

    @Test
    fun kindTwoCopiesTheSessionParamsWithOrWithoutANode() {
        val value = TextValue(0L)
        val ime = ImeSettings()
        val onValue = callbacks.ValueCallback {}
        val onAction = { _: Any? -> null }
        val service = LocalService()
        val holder = NodeHolder(EditorNode("primary", "secondary", mapOf(Locals.SERVICE to service)))
        val params = SessionParams()
        // Kind 2 copies the value, IME settings and both callbacks as the same instances. It also
        // copies the node's two configs and the service found under Locals.SERVICE.
        DispatchLambda(value, holder, ime, onValue, onAction, 2).invoke(params)
        assertSame(value, params.value)
        assertSame(ime, params.imeSettings)
        assertSame(onValue, params.valueCallback)
        assertSame(onAction, params.actionCallback)
        assertEquals("primary", params.primaryConfig)
        assertEquals("secondary", params.secondaryConfig)
        assertSame(service, params.service)
        holder.node = null
        // With no node, the three node-derived fields are overwritten with null in the same params
        // object rather than left as they were.
        DispatchLambda(value, holder, ime, onValue, onAction, 2).invoke(params)
        assertEquals(null, params.primaryConfig)
        assertEquals(null, params.secondaryConfig)
        assertEquals(null, params.service)
    }

    @Test
    fun kindThreeReportsEntriesFromTheNextIndex() {
        val a = BackStackEntry("a")
        val b = BackStackEntry("b")
        val c = BackStackEntry("c")
        val entries = arrayListOf<Any?>(a, b, c)
        val next = Ref.IntRef()
        val visited = Ref.BooleanRef()
        val args = Bundle()
        val reports = ArrayList<List<Any?>>()
        // This overload takes no kind. The callback receives each entry's destination, the given
        // Bundle and the list of entries added.
        val report = DispatchLambda(visited, entries, next, { destination, given, entry, added ->
            assertSame(args, given)
            assertEquals(entry.destination, destination)
            reports.add(ArrayList(added))
        }, args)

        // next starts at 0, so b reports a and b, the entries up to and including b, and next
        // moves to 2, the index just after b.
        report.invoke(b)
        assertTrue(visited.element)
        assertEquals(listOf<Any?>(a, b), reports[0])
        assertEquals(2, next.element)

        // An entry not in the list reports an empty list and leaves next at 2.
        report.invoke(BackStackEntry("elsewhere"))
        assertEquals(emptyList<Any?>(), reports[1])
        assertEquals(2, next.element)
    }

    @Test
    fun lastKindRegistersTheLauncherAndDisposesIt() {
        val holder = LauncherHolder()
        val registry = ResultRegistry()
        // Kind 6 registers a callback under "key", stores the launcher in the holder and returns a
        // DisposeAction; disposing that action removes the callback again.
        val result = DispatchLambda(holder, registry, "key", ResultContract(), MutableValue(null), 6).invoke(null)
        assertEquals("key", holder.launcher!!.key)
        assertTrue(registry.callbacks.containsKey("key"))
        (result as DisposeAction).dispose()
        assertFalse(registry.callbacks.containsKey("key"))
    }
}
