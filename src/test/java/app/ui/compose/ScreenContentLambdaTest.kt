/*
 * Checks ScreenContentLambda, whose constructors each fix a key and store four slots in their own
 * order. The slots helper lists the key, the three slots and the changed flags in that order.
 * Invoking the lambda composes against a ComposerImpl with nullable integer flags. Key 0 needs
 * integer flags, while the forwarding keys accept null. A composer subclass records each value
 * returned by r(), and the key-1 test inspects those values.
 */
package app.ui.compose

import app.ui.DialogState
import d0.t0_2
import kotlin.Unit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import runtime.ComposerImpl

class ScreenContentLambdaTest {
    private class ScopeCapturingComposer : ComposerImpl() {
        val scopes = mutableListOf<t0_2?>()

        override fun r(): t0_2? = super.r().also { scopes += it }
    }

    private fun slots(lambda: ScreenContentLambda) = listOf(lambda.key, lambda.first, lambda.second, lambda.third, lambda.changed)

    @Test
    fun key0ComposesAndNeedsIntegerFlags() {
        // The constructor arguments are null, null, null, 6 and 0; passing 0 as flags succeeds and
        // returns Unit.
        val lambda = ScreenContentLambda(null as Any?, null, null, 6, 0)
        assertSame(Unit, lambda.invoke(ComposerImpl(), 0))
        try {
            // Key 0 needs integer flags, so null throws NullPointerException.
            lambda.invoke(ComposerImpl(), null)
            throw AssertionError("null flags accepted")
        } catch (expected: NullPointerException) {
        }
    }

    @Test
    fun key1ComposesTheDialogAndRegistersBothRestarts() {
        val theme = theme.Theme()
        val modifier = functions.Modifier()
        val state = DialogState(true)
        val composer = ScopeCapturingComposer()
        val lambda = ScreenContentLambda(theme, state, modifier, 99, 4)
        // The arguments (theme, state, modifier, 99, 4) are stored as key 1, modifier, theme,
        // state and 4; the 99 is not among the slots.
        assertEquals(listOf(1, modifier, theme, state, 4), slots(lambda))
        // Flags 1 alone force the container to compose though nothing changed since the last pass.
        for (pass in 1..2) {
            assertSame(Unit, lambda.invoke(composer, 0))
        }
        // Each recorded value's d is cast to ScreenContentLambda; any other type makes the test
        // fail here.
        val restarts = composer.scopes.map { it!!.d as ScreenContentLambda }
        // On the second pass the content hears that the state and theme (bits 1 and 4) are unchanged.
        assertEquals(listOf(2, null, state, theme, 18), slots(restarts[2]))
        assertEquals(listOf(1, modifier, theme, state, 4), slots(restarts[3]))

        state.visible.value = false
        lambda.invoke(composer, 0)
        // Hiding the dialog makes the third pass record one more value, giving 5 against 4 after
        // the first two passes.
        assertEquals(5, composer.scopes.size)
    }

    @Test
    fun fixedKeyConstructorsStoreTheirSlots() {
        val holder = state.StateHolder()
        // The arguments (holder, "value", 5, "content", 9) are stored as key 3, "content", holder,
        // "value" and 5; the 9 is not kept.
        assertEquals(listOf(3, "content", holder, "value", 5), slots(ScreenContentLambda(holder, "value", 5, "content", 9)))
        val modifiers = List(3) { functions.Modifier() }
        val key25 = ScreenContentLambda(modifiers[0], modifiers[1], modifiers[2], 7)
        assertEquals(listOf(25, modifiers[0], modifiers[1], modifiers[2], 7), slots(key25))
        assertSame(Unit, ScreenContentLambda(holder, "value", 5, "content", 9).invoke(ComposerImpl(), 0))
        assertSame(Unit, key25.invoke(ComposerImpl(), 3))
    }

    @Test
    fun forwardingKeysAcceptNullFlagsAndReturnTheCalleesResult() {
        // Unlike key 0, these forwarding lambdas accept null flags and still return the callee's
        // Unit.
        assertSame(Unit, ScreenContentLambda(null as Any?, null, "text", 3, 12).invoke(ComposerImpl(), null))
        assertSame(Unit, ScreenContentLambda(null as Any?, null, "query", 3, 40).invoke(ComposerImpl(), 1))
    }
}
