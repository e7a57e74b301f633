/*
 * Runs FlingLoop once per test under StepClock with a receiver that records each dispatched delta
 * and returns it, so every delta is consumed. The loop receives a target y, an animation state,
 * the starting ScrollDelta, a threshold of 100, the shared holder and the logic. The tests check
 * how a delta is split between a direct move and animated frames. JUnit builds a new instance for
 * each test, so dispatched and holder start empty every time.
 */
package app.scroll

import animation.AnimState
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import runtime.MutableValue
import kotlin.jvm.internal.Ref

class FlingLoopTest {

    private val dispatched = ArrayList<Float>()
    private val receiver = ScrollReceiver { delta -> dispatched.add(delta); delta }
    private val holder = AnimatedStateHolder()
    private val logic = ScrollLogic(receiver, true, false)

    /**
     * Seeds the target and the starting delta with the same y, starting from an animated value of
     * 0.
     */
    private fun run(y: Float, immediate: Boolean) = runBlocking {
        val target = Ref.FloatRef()
        target.element = y
        val value = Ref.ObjectRef<AnimState>()
        value.element = AnimState(MutableValue(0.0f))
        val delta = Ref.ObjectRef<ScrollDelta>()
        delta.element = ScrollDelta(ScrollDelta.pack(0.0f, y), immediate)
        withContext(StepClock()) {
            FlingLoop(target, value, delta, 100.0f, holder, 1.0f, logic).invoke(receiver)
        }
    }

    @Test
    fun largeDeltaMovesByThresholdThenAnimatesTheRest() {
        run(-250.0f, false)
        assertEquals(-100.0f, dispatched.first(), 0.0f)
        // The remaining 150 are spread over the 16 ms frames of an animation capped at 100 ms.
        assertTrue(dispatched.size in 4..8)
        assertTrue(dispatched.drop(1).all { it < 0.0f && it > -100.0f })
        // The first move of -100 plus the animated frames add up to the full -250.
        assertEquals(-250.0f, dispatched.sum(), 1e-3f)
    }

    @Test
    fun smallDeltaIsDispatchedWholeAndRepeatsForANewOne() {
        val next = ScrollDelta(ScrollDelta.pack(0.0f, 20.0f), false)
        // A delta queued before the run is picked up after the first one. The run therefore
        // dispatches 30 and then 20, and the queued delta becomes lastDelta.
        holder.deltaChannel.trySend(next)
        run(30.0f, false)
        assertEquals(listOf(30.0f, 20.0f), dispatched)
        assertSame(next, holder.lastDelta)
    }

    @Test
    fun immediateDeltaIsDispatchedWhole() {
        run(-250.0f, true)
        // An immediate delta skips the threshold split and goes out in one dispatch.
        assertEquals(listOf(-250.0f), dispatched)
    }
}
