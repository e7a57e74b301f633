// Stand-in for the frame callbacks picked by kind; kind 12 is an animatable's last frame, which hands its whole value on and snaps it to 0.
package animation

import app.scroll.Animatable
import callbacks.ValueCallback

class FrameLambdas(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        val animatable = first as Animatable
        (second as ValueCallback).invoke(animatable.value)
        animatable.value = 0.0f
    }
}
