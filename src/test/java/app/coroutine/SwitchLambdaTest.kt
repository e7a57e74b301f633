/*
 * Runs SwitchLambda on one target per kind and checks either what it returns or what it changes on
 * the target. Each call goes through run, which pairs a target with an integer kind. Every test
 * builds fresh targets, so the only state shared between tests is the StateRegistry.events list.
 * That list is cleared before it is checked. Robolectric provides the activities, contexts and
 * views that some kinds read.
 */
package app.coroutine

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.m1_2
import androidx.lifecycle.Lifecycle
import binding.Binding
import drawer.Drawer
import editor.Editor
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import plugin.InputConnectionHolder
import plugin.Listener
import plugin.PluginDispatcher
import registry.StateRegistry
import selection.Bounds
import selection.SelectionHolder
import state.DrawerState
import tiles.Tile

@RunWith(RobolectricTestRunner::class)
class SwitchLambdaTest {
    /**
     * A new SwitchLambda is built on every call, so a second call on the same target sees only the
     * target's current fields and nothing left over from an earlier lambda.
     */
    private fun run(target: Any?, kind: Int): Any? = SwitchLambda(target, kind).invoke()

    @Test
    fun durationIsReadFromTheAnimatableOrResetToZero() {
        // The holder starts at 3 while its animatable's source holds 7. Kind 1 copies the 7
        // across. Once the animatable is nulled, the value becomes 0 rather than staying at 7.
        val source = AnimatedStateHolder().apply { value = 7L }
        val holder = AnimatedStateHolder().apply { value = 3L; animatable = AnimatableValue(source) }
        run(holder, 1)
        assertEquals(7L, holder.value)
        holder.animatable = null
        run(holder, 1)
        assertEquals(0L, holder.value)
    }

    @Test
    fun selectionAndBoundsAreClearedTogether() {
        // Only bounds is set before the call, but both selection and bounds must come back null.
        val holder = SelectionHolder().apply { bounds = Bounds(1f, 2f, 3f, 4f) }
        run(holder, 2)
        assertNull(holder.selection)
        assertNull(holder.bounds)
    }

    @Test
    fun shareAuthorityComesFromTheActivityElseTheContext() {
        // Overriding the package name makes the fallback result differ from the activity's, which
        // would otherwise share the application's package.
        val context = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun getPackageName() = "com.example.context"
        }
        val activity: Activity = Robolectric.buildActivity(Activity::class.java).get()
        // With an activity, the activity's package name is used. With a null activity, the
        // wrapper's overridden name is used. In both cases ".flutter.share_provider" is appended.
        assertEquals(activity.packageName + ".flutter.share_provider", run(m1_2(context, activity, null), 4))
        assertEquals("com.example.context.flutter.share_provider", run(m1_2(context, null, null), 4))
    }

    @Test
    fun hiddenDrawerIsClosedAndShownOneOpens() {
        // Kind 17 maps the Drawer's boolean straight to a state: false gives CLOSED and true gives
        // OPEN.
        assertEquals(DrawerState.CLOSED, run(Drawer(false), 17))
        assertEquals(DrawerState.OPEN, run(Drawer(true), 17))
    }

    @Test
    fun editorTogglesAndThePluginViewGetsItsInputServices() {
        val told = ArrayList<Boolean>()
        // Kind 9 returns Unit and calls the editor's callback exactly once, passing false for an
        // editor built with true.
        assertSame(Unit, run(Editor(true) { told.add(it) }, 9))
        assertEquals(listOf(false), told)
        val view = View(RuntimeEnvironment.getApplication())
        // Kinds 18 and 19 both derive their result from the same view. Only the type of each
        // result is checked.
        assertTrue(run(PluginDispatcher(view, null), 18) is InputMethodManager)
        assertTrue(run(InputConnectionHolder(view), 19) is BaseInputConnection)
    }

    @Test
    fun tileIsReleasedInOrder() {
        val tile = Tile(Any())
        // The registry list is static, so it is emptied first; otherwise the exact-list comparison
        // below would also see entries from earlier runs.
        StateRegistry.events.clear()
        // Kind 20 returns true, nulls the anchor and records three events against the tile, in the
        // order detach, unbind, release.
        assertEquals(true, run(tile, 20))
        assertNull(tile.anchor)
        assertEquals(listOf("detach" to tile, "unbind" to tile, "release" to tile), StateRegistry.events)
    }

    @Test
    fun savedStateHandleNeedsAnAddedLiveEntry() {
        val entry = Y3.k_2(lazyOf(Any()))
        // If no exception is thrown, casting null fails and the test fails. A different exception
        // type fails the cast the same way.
        val notAdded = runCatching { run(entry, 22) }.exceptionOrNull() as IllegalStateException
        assertTrue(notAdded.message!!.contains("until it is added"))
        // After these two assignments, kind 22 still throws IllegalStateException, but with the
        // "is destroyed" message instead.
        entry.D.i = true
        entry.D.j.d = Lifecycle.State.DESTROYED
        val destroyed = runCatching { run(entry, 22) }.exceptionOrNull() as IllegalStateException
        assertTrue(destroyed.message!!.contains("is destroyed"))
    }

    @Test
    fun bindingClosesOnlyWithAKey() {
        val closed = ArrayList<Binding.Session>()
        val session = Binding.Session { s, _ -> closed.add(s) }
        // With a null key, kind 25 leaves the listener list as it was and never calls the session.
        val unbound = Binding(null, mutableListOf(Listener(17)), session)
        run(unbound, 25)
        assertEquals(listOf<Any?>(Listener(17)), unbound.listeners)
        assertTrue(closed.isEmpty())
        // With a key, the Listener(17) entry is removed and Listener(3) stays. This comparison
        // relies on Listener equality by value. single() also checks that the session was called
        // exactly once.
        val bound = Binding("key", mutableListOf(Listener(17), Listener(3)), session)
        run(bound, 25)
        assertEquals(listOf<Any?>(Listener(3)), bound.listeners)
        assertSame(session, closed.single())
    }

    @Test
    fun polymorphicDescriptorHasTypeAndValue() {
        // Kind 26 returns the serializer's descriptor. It has two elements, "type" and "value",
        // and element 1 carries the Polymorphic<String> serial name.
        val descriptor = run(PolymorphicSerializer(String::class), 26) as SerialDescriptor
        assertEquals("kotlinx.serialization.Polymorphic<String>", descriptor.getElementDescriptor(1).serialName)
        assertEquals(listOf("type", "value"), (0 until descriptor.elementsCount).map { descriptor.getElementName(it) })
    }
}
