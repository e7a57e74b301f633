// Stand-in for a tween spec: moves from start to target over durationMillis after delayMillis, along the easing.
package animation

class TweenSpec(
    @JvmField val durationMillis: Int,
    @JvmField val delayMillis: Int,
    @JvmField val easing: Easing
) : SpecSource {

    override fun toVectorized(converter: TwoWayConverter): VectorizedSpec = object : VectorizedSpec {
        override fun durationNanos(initialValue: Vector1, targetValue: Vector1, initialVelocity: Vector1): Long =
            (delayMillis + durationMillis) * 1_000_000L

        override fun valueAt(playTimeNanos: Long, initialValue: Vector1, targetValue: Vector1, initialVelocity: Vector1): Vector1 {
            val playMillis = playTimeNanos / 1_000_000L - delayMillis
            val fraction = if (durationMillis == 0) {
                if (playMillis >= 0) 1.0f else 0.0f
            } else {
                (playMillis.toFloat() / durationMillis).coerceIn(0.0f, 1.0f)
            }
            val progress = easing.transform(fraction)
            return Vector1(initialValue.value + (targetValue.value - initialValue.value) * progress)
        }

        // Per second, over the millisecond before playTimeNanos.
        override fun velocityAt(playTimeNanos: Long, initialValue: Vector1, targetValue: Vector1, initialVelocity: Vector1): Vector1 {
            val before = valueAt(playTimeNanos - 1_000_000L, initialValue, targetValue, initialVelocity).value
            val now = valueAt(playTimeNanos, initialValue, targetValue, initialVelocity).value
            return Vector1((now - before) * 1000.0f)
        }
    }
}
