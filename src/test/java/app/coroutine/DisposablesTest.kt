/*
 * Tests the dispose paths of DisposableAction for several integer selectors, and of
 * ControllerDisposable. The tests run under Robolectric so that real View and Application objects
 * exist. Each test sets up what a dispose should release, calls dispose(), and checks that the
 * item was removed, detached, cleared or unregistered. The tracked-entry test uses the shared
 * AnimatableValue's list of tracked states.
 */
package app.coroutine

import android.content.ComponentCallbacks2
import android.view.View
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DisposablesTest {
    /**
     * JUnit makes a new test instance for each method, so this list starts empty in every test.
     */
    private val transition = AnimatableValue(AnimatedStateHolder())

    @Test
    fun pendingAnimationIsRemoved() {
        val holder = EffectStateHolder()
        // The first and last arguments are null; they are not needed to remove the animation.
        val animation = RunningAnimation(holder, 0f, 1f, null, null)
        holder.pendingItems.add(animation)
        DisposableAction(0, holder, animation).dispose()
        assertEquals(0, holder.pendingItems.size())
    }

    @Test
    fun trackedEntryCurrentAtDisposeIsRemoved() {
        val (kept, removed) = listOf(TrackedState(), TrackedState())
        transition.trackedStates.addAll(listOf(kept, removed))
        val holder = TrackedStateHolder()
        // The holder has no current entry yet, so dispose removes neither tracked state.
        DisposableAction(2, transition, holder).dispose()
        assertEquals(listOf(kept, removed), transition.trackedStates)
        // Once current points at removed, the next dispose takes out exactly that state and keeps
        // the other.
        holder.current.setValue(TrackedStateEntry(removed))
        DisposableAction(2, transition, holder).dispose()
        assertEquals(listOf(kept), transition.trackedStates)
    }

    @Test
    fun viewAttachIsReferenceCounted() {
        var removals = 0
        val view = object : View(RuntimeEnvironment.getApplication()) {
            // Counts calls instead of removing anything, so the test sees how many times dispose
            // detaches the listener.
            override fun removeOnAttachStateChangeListener(listener: OnAttachStateChangeListener?) {
                removals++
            }
        }
        val attach = H.L0_2(null).apply { u = 2 }
        // Starting from u = 2, the first dispose leaves the listener attached.
        DisposableAction(4, attach, view).dispose()
        assertEquals(0, removals)
        // The second dispose removes the listener, exactly once.
        DisposableAction(4, attach, view).dispose()
        assertEquals(1, removals)
    }

    @Test
    fun interactionCancelGoesToItsSourceWhenThereIsOne() = runBlocking {
        val press = F.n()
        val source = F.l_2()
        // Started undispatched, so the collection is already waiting on the source before dispose
        // emits.
        val sent = async(start = CoroutineStart.UNDISPATCHED) { source.interactions.first() }
        val state = d0.s_2.v(press)
        DisposableAction(6, state, source).dispose()
        // The emitted object's a refers to the same press that was stored, and the state is
        // cleared afterwards.
        assertSame(press, (withTimeout(5_000) { sent.await() } as F.m).a)
        assertNull(state.value)
        val alone = d0.s_2.v(F.n())
        // With a null source, nothing is emitted, but the state is still cleared.
        DisposableAction(6, alone, null).dispose()
        assertNull(alone.value)
    }

    @Test
    fun componentCallbacksLeaveTheApplication() {
        val application = RuntimeEnvironment.getApplication()
        val callbacks = S0.P_2()
        application.registerComponentCallbacks(callbacks)
        DisposableAction(8, application, callbacks).dispose()
        // This trim event comes after dispose, so callbacks.b staying 0 shows the callbacks were
        // unregistered.
        application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND)
        assertEquals(0, callbacks.b)
    }

    @Test
    fun controllerDisposeEndsTheAnimationThenDetachesTheState() {
        val holder = AnimatedStateHolder()
        var attachedDuringDispose = false
        val owner = object : AnimatableValue(holder) {
            override fun onDispose() {
                // Captures whether the holder still had its animatable at the moment onDispose
                // ran.
                attachedDuringDispose = holder.animatable != null
            }
        }
        // onDispose runs while the animatable is still attached; it is detached only after that.
        ControllerDisposable(owner, 0).dispose()
        assertEquals(true, attachedDuringDispose)
        assertNull(holder.animatable)
    }
}
