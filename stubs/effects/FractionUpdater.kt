// Stand-in for the frame callback of a seek animation: each animated value becomes the seekable state's fraction.
package effects

import app.coroutine.SeekableState
import kotlinx.coroutines.CoroutineScope
import states.TargetState

class FractionUpdater(
    @JvmField val scope: CoroutineScope?,
    @JvmField val seekableState: SeekableState,
    @JvmField val targetState: TargetState?,
    @JvmField val id: Int
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        seekableState.fraction.floatValue = value
    }
}
