/*
 * Checks DeferredTaskRunner's invoke for several ids. Id 0 restarts an animation only when an
 * endpoint changes. Id 1 opens a url in a custom tab and schedules a poll, or reports a failure
 * and turns polling off. Other ids combine state flows. Robolectric supplies the activity and the
 * main looper, whose clock the tests advance to reach the poll.
 */
package app.coroutine

import android.net.Uri
import android.os.Looper
import androidx.fragment.app.O_2
import androidx.recyclerview.widget.n0_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeferredTaskRunnerTest {
    /**
     * A 1 ms duration with progress fixed at 1 keeps the animation trivial, so only the restart
     * logic is under test.
     */
    private val config = object : AnimationConfig {
        override fun durationNanos() = 1_000_000L

        override fun progress(playTimeNanos: Long) = 1f
    }

    @Test
    fun animationRestartsOnlyWhenAnEndpointChanged() {
        val owner = EffectStateHolder()
        val animation = RunningAnimation(owner, 0f, 1f, null, config)
        val built = animation.animation
        // The endpoints stay 0 and 1, so the same animation object is kept and the owner stays
        // inactive.
        DeferredTaskRunner(0f, animation, 1f, config).invoke()
        assertSame(built, animation.animation)
        assertEquals(false, owner.active.value)

        // A new target of 2 builds a fresh animation aimed at 2, marks the owner active and
        // requests a restart.
        DeferredTaskRunner(0f, animation, 2f, config).invoke()
        assertNotSame(built, animation.animation)
        assertEquals(2f, animation.animation.targetValue)
        assertEquals(true, owner.active.value)
        assertTrue(animation.restartRequested)
    }

    /**
     * Runs id 1 with the url and returns the activity, the replies the callback received and the
     * polling object.
     */
    private fun openUrl(url: String?): Triple<O_2, List<Any?>, Z7.o1_2> {
        val activity = Robolectric.buildActivity(O_2::class.java).get()
        val replies = ArrayList<Any?>()
        val polling = Z7.o1_2()
        DeferredTaskRunner(url, activity, n0_2 { replies.add(it) }, polling, 1).invoke()
        return Triple(activity, replies, polling)
    }

    @Test
    fun goodUrlOpensACustomTabAndPollsAMinuteLater() {
        val (activity, replies, polling) = openUrl("https://example.com/pay")
        // A single null reply means the tab opened without error.
        assertEquals(listOf<Any?>(null), replies)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse("https://example.com/pay"), intent.data)
        assertEquals(1, intent.getIntExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0))
        // The poll fires at the 60 second mark: 59 seconds leave 0 polls, and one more second
        // brings the count to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertEquals(0, polling.polls)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, polling.polls)
    }

    @Test
    fun badUrlTurnsPollingOffAndReportsTheFailure() {
        val (activity, replies, polling) = openUrl(null)
        // A null url makes opening fail. The single reply carries the NullPointerException, Y ends
        // false, and nothing polls even after two minutes.
        val error = replies.single() as d8.f_2
        assertEquals("Failed", error.c)
        assertTrue(error.b is NullPointerException)
        assertFalse(polling.Y)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        assertEquals(0, polling.polls)
    }

    @Test
    fun otherIdsCombineStateFlows() {
        // The combined value "xyz" can be read at once, without collecting the flow.
        val combined = DeferredTaskRunner({ a: Any?, b: Any?, c: Any? -> "$a$b$c" }, MutableStateFlow<Any?>("x"), MutableStateFlow<Any?>("y"), MutableStateFlow<Any?>("z"), 2).invoke() as StateFlow<*>
        assertEquals("xyz", combined.value)
    }
}
