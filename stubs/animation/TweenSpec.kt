// Stand-in for a tween spec: moves from start to target over durationMillis after delayMillis, along the easing.
package animation

import app.coroutine.AnimationConfig

class TweenSpec(
    @JvmField val durationMillis: Int,
    @JvmField val delayMillis: Int,
    @JvmField val easing: Easing
) : SpecSource, AnimationConfig {

    override fun durationNanos(): Long = (delayMillis + durationMillis) * 1_000_000L

    // The eased fraction of the way reached at playTimeNanos, counted in whole milliseconds after the delay.
    override fun progress(playTimeNanos: Long): Float {
        val playMillis = playTimeNanos / 1_000_000L - delayMillis
        val fraction = if (durationMillis == 0) {
            if (playMillis >= 0) 1.0f else 0.0f
        } else {
            (playMillis.toFloat() / durationMillis).coerceIn(0.0f, 1.0f)
        }
        return easing.transform(fraction)
    }

    override fun toVectorized(converter: TwoWayConverter): VectorizedSpec = object : VectorizedSpec {
        override fun durationNanos(initialValue: Vector1, targetValue: Vector1, initialVelocity: Vector1): Long = durationNanos()

        override fun valueAt(playTimeNanos: Long, initialValue: Vector1, targetValue: Vector1, initialVelocity: Vector1): Vector1 =
            Vector1(initialValue.value + (targetValue.value - initialValue.value) * progress(playTimeNanos))

        // Per second, over the millisecond before playTimeNanos.
        override fun velocityAt(playTimeNanos: Long, initialValue: Vector1, targetValue: Vector1, initialVelocity: Vector1): Vector1 {
            val before = valueAt(playTimeNanos - 1_000_000L, initialValue, targetValue, initialVelocity).value
            val now = valueAt(playTimeNanos, initialValue, targetValue, initialVelocity).value
            return Vector1((now - before) * 1000.0f)
        }
    }
}
