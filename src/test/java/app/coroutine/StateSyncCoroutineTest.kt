/*
 * Tests StateSyncCoroutine against a holder whose current and target are both "A", with value
 * 32,000,000. Called with "B" and "A", it plays an animation to the end and then writes "B" into
 * the holder's target and current. Called with "A" and "A", it returns at once and leaves
 * fraction, play time and current as they were. In both cases pending is cleared.
 */
package app.coroutine

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class StateSyncCoroutineTest {
    private val holder = AnimatedStateHolder().apply {
        value = 32_000_000L
        current.value = "A"
        target.value = "A"
    }
    private val animatable = AnimatableValue(holder)

    @Test
    fun newTargetIsAnimatedToThenSynced() = runBlocking {
        // coroutineScope returns once the frame loop launched in it has played the animation out.
        coroutineScope { StateSyncCoroutine("B", "A", holder, animatable, 1f).invoke(this) }
        assertFalse(animatable.isRunning())
        assertEquals("B", animatable.targetValue)
        // Play time ends at the holder's value of 32,000,000.
        assertEquals(32_000_000L, animatable.playTimeNanos)
        assertEquals("B", holder.target.value)
        assertEquals("B", holder.current.value)
        assertNull(holder.pending)
        // The last frame time is reset to Long.MIN_VALUE once the run ends.
        assertEquals(Long.MIN_VALUE, holder.lastFrameTime)
    }

    @Test
    fun sameTargetAlreadyReachedReturnsAtOnce() = runBlocking {
        holder.pending = "B"
        holder.fraction = 0.5f
        animatable.setValueWithoutAnimation(5L)
        // Passing "A" twice takes the early return, so no frame loop is launched and no enclosing
        // coroutineScope is needed.
        StateSyncCoroutine("A", "A", holder, animatable, 1f).invoke(this)
        // pending is cleared even on the early return.
        assertNull(holder.pending)
        assertEquals(0.5f, holder.fraction, 0f)
        assertEquals(5L, animatable.playTimeNanos)
        assertFalse(animatable.isRunning())
        assertEquals("A", holder.current.value)
    }
}
