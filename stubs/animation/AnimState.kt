// Stand-in for an animation state: its value state, velocity, last frame time and running flag (cleared to cancel).
package animation

import runtime.MutableValue

class AnimState(@JvmField val valueState: MutableValue) {
    @JvmField var velocity = 0.0f
    @JvmField var lastFrameTime = Long.MIN_VALUE
    @JvmField var isRunning = false

    fun currentValue(): Float = (valueState.value as Number).toFloat()
}
