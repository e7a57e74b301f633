/*
 * Checks ComposableDelegate's invoke for three ids. Id 0 renders its content and leaves a restart
 * delegate, id 1 rejects a null changed value, and id 8 forwards its stored arguments to a scope.
 * Each test calls invoke directly and reads the results back from captured lists.
 */
package app.coroutine

import kotlin.Unit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import runtime.ComposerImpl

class ComposableDelegateTest {
    @Test
    fun id0RendersTheTransitionContentAndRegistersItsRestart() {
        val state = TrackedState()
        val shown = mutableListOf<Any?>()
        val content = object : ContentSlot {
            override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
                shown += p1
                return Unit
            }
        }
        val scopes = mutableListOf<d0.t0_2?>()
        val composer = object : ComposerImpl() {
            // Records every value that r returns, so the test can inspect what the composer was
            // left with.
            override fun r(): d0.t0_2? = super.r().also { scopes += it }
        }
        val delegate = ComposableDelegate(null, state, "third", "fourth", content, 0, 0)
        // changed is ignored; flags | 1 forces the content again on the second pass.
        assertSame(Unit, delegate.invoke(composer, 99))
        assertSame(Unit, delegate.invoke(composer, null))
        assertEquals(listOf(state, state), shown)
        val restart = scopes[1]!!.d as ComposableDelegate
        // The restart keeps the flags render was given, F(0 | 1).
        assertEquals(listOf(0, null, state, "third", "fourth", content, 1), with(restart) { listOf(id, first, second, third, fourth, fifth, flags) })
    }

    @Test
    fun id1UnboxesChanged() {
        val delegate = ComposableDelegate(null, null, "first", "second", null, 3, 1)
        assertSame(Unit, delegate.invoke(ComposerImpl(), 0))
        // Unboxing a null changed throws NullPointerException, so reaching the next line would
        // mean a null was accepted.
        try {
            delegate.invoke(ComposerImpl(), null)
            throw AssertionError("null changed accepted")
        } catch (expected: NullPointerException) {
        }
    }

    @Test
    fun id8CallsTheScopeInItsOrderWithUpdatedFlags() {
        var call: List<Any?> = emptyList()
        val scope = object : l0.d_2() {
            override fun g(value: Any?, value2: Any?, value3: Any?, value4: Any?, composer: d0.m?, changed: Int) {
                call = listOf(value, value2, value3, value4, composer, changed)
            }
        }
        val composer = ComposerImpl()
        // Flags 4 (first argument changed) become 2 (unchanged) on the restart, then bit 0 is set.
        assertSame(Unit, ComposableDelegate(scope, "third", "fourth", "second", "fifth", 4).invoke(composer, 0))
        // The stored arguments arrive in this order, the composer is passed through, and changed
        // arrives as 3.
        assertEquals(listOf("third", "fourth", "second", "fifth", composer, 3), call)
    }
}
