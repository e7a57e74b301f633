/*
 * Invokes ComposableLambda for several kinds against a real ComposerImpl or a subclass that
 * records calls. Kinds 0 and 3 must skip on later passes with unchanged inputs, and kind 0 must
 * compose again for a new receiver. Kind 1 must keep its draw lambda until the provided colour
 * changes. Kind 2 acts as a measure policy. Kind 7 rejects a non-null receiver. Kind 8 picks a
 * transition spec for each pair of field phases.
 */
package app.ui

import animation.Easings
import animation.SpringSpec
import animation.TransitionSegment
import animation.TweenSpec
import material.FieldPhase
import measure.Measurable
import measure.MeasureResult
import measure.MeasureScope
import measure.Placeable
import modifier.BaseTheme
import modifier.CombinedTheme
import modifier.ThemeElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import runtime.ComposerImpl
import sizing.Constraints
import style.ColorLocals
import style.ColorStyle
import visual.Shapes

class ComposableLambdaTest {
    // Records what is compared through changed() and how often a group is skipped.
    private class RecordingComposer : ComposerImpl() {
        /**
         * Values are kept in the order changed() sees them, so indices match the order in which
         * the composed content asks.
         */
        val compared = mutableListOf<Any?>()
        var skips = 0

        override fun changed(value: Any?): Boolean {
            compared += value
            return super.changed(value)
        }

        override fun skipToGroupEnd() {
            skips++
            super.skipToGroupEnd()
        }
    }

    // One pass of a caller's group holding the lambda, with the lambda itself unchanged (0x10).
    private fun pass(composer: ComposerImpl, kind: Int, receiver: Any?): Any? {
        // The group key is the kind, and closing the group after the call mimics the caller that
        // holds the lambda.
        composer.startReplaceGroup(kind)
        val result = ComposableLambda(kind).invoke(receiver, composer, 0x10)
        composer.end(false)
        return result
    }

    @Test
    fun composableKindsRunOnTheFirstPassAndSkipWhenUnchanged() {
        val composer = RecordingComposer()
        val scope = DividerScope(0xFF112233)
        pass(composer, 0, scope)
        // The spacer got the padded, full-width line filled with the scope's colour.
        val spacerModifier = composer.compared[1] as CombinedTheme
        assertEquals(ThemeElement("background", listOf(0xFF112233, Shapes.DEFAULT)), spacerModifier.inner)
        assertEquals(ThemeElement("height", listOf(DividerDefaults.thickness)), (spacerModifier.outer as CombinedTheme).inner)
        val line = object : layout.LineScope {}
        pass(composer, 3, line)
        assertEquals(0, composer.skips)

        pass(composer, 0, scope)
        pass(composer, 3, line)
        assertEquals(listOf(scope, spacerModifier, scope), composer.compared)
        // On the second round, kind 0 compares only its scope, finds it equal and skips; kind 3
        // skips without comparing anything. That gives 3 comparisons in total and 2 skips.
        assertEquals(2, composer.skips)
        // A new receiver composes again.
        pass(composer, 0, DividerScope(0xFF000000))
        assertEquals(2, composer.skips)
    }

    @Test
    fun colourDrawModifierIsRememberedUntilTheColourChanges() {
        val composer = ComposerImpl()
        fun drawBlock(color: Long): Any? {
            // The colour is supplied through a provider around the call, so kind 1 reads it as a
            // composition local.
            composer.startProvider(ColorLocals.localColorStyle, ColorStyle(color))
            val modifier = ComposableLambda(1).invoke(BaseTheme, composer, 0) as ThemeElement
            composer.endProvider()
            return modifier.values[0]
        }
        val first = drawBlock(7L)
        // The same colour must return the very same draw lambda instance.
        assertSame(first, drawBlock(7L))
        val changed = drawBlock(8L) as callbacks.ColorDrawLambda
        assertNotSame(first, changed)
        assertEquals(8L, changed.color)
    }

    @Test
    fun squareMeasurePolicyTakesTheIntrinsicSizeAtLeastOne() {
        val incoming = Constraints.copy(0, 300, 0, 500, 0, 0L)
        for ((intrinsic, expected) in listOf(0 to 1, 40 to 40)) {
            var measuredWith = 0L
            val measurable = object : Measurable {
                // The intrinsic size is reported only when asked with width 300, the incoming
                // maximum; any other width gives -1.
                override fun intrinsicSize(width: Int): Int = if (width == 300) intrinsic else -1

                override fun measure(constraints: Long): Placeable {
                    measuredWith = constraints
                    // The placeable's height is set 5 above the constraint, so the check below
                    // shows the result takes the placeable's size. An intrinsic of 0 is raised to
                    // 1, while 40 is used as is for both height bounds.
                    return Placeable(300, expected + 5)
                }
            }
            val result = ComposableLambda(2).invoke(object : MeasureScope {}, measurable, Constraints(incoming)) as MeasureResult
            assertEquals(Constraints.copy(0, 300, expected, expected, 0, 0L), measuredWith)
            assertEquals(300, result.width)
            assertEquals(expected + 5, result.height)
        }
    }

    /**
     * Kind 7 casts its receiver, so Any() fails the cast.
     */
    @Test(expected = ClassCastException::class)
    fun messageBarRefusesANonNullReceiver() {
        ComposableLambda(7).invoke(Any(), ComposerImpl(), 0)
    }

    @Test
    fun fieldPhaseTransitionSpecs() {
        fun spec(from: FieldPhase, to: FieldPhase) = ComposableLambda(8).invoke(TransitionSegment(from, to), ComposerImpl(), 0)
        // Focused to UnfocusedEmpty gives a 67 ms tween with no delay and the default easing. The
        // two timed cases give 83 ms after a 67 ms delay. Focused to UnfocusedNotEmpty gives a
        // spring.
        val tween = spec(FieldPhase.Focused, FieldPhase.UnfocusedEmpty) as TweenSpec
        assertEquals(listOf(67, 0), listOf(tween.durationMillis, tween.delayMillis))
        assertSame(Easings.DEFAULT, tween.easing)
        for (timed in listOf(spec(FieldPhase.UnfocusedEmpty, FieldPhase.Focused), spec(FieldPhase.UnfocusedNotEmpty, FieldPhase.UnfocusedEmpty))) {
            assertEquals(listOf(83, 67), listOf((timed as TweenSpec).durationMillis, timed.delayMillis))
        }
        assertEquals(SpringSpec(1.0f, null), spec(FieldPhase.Focused, FieldPhase.UnfocusedNotEmpty))
    }
}
