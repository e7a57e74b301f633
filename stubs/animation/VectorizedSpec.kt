// Stand-in for a vectorized animation spec: value, velocity and duration from a start, a target and a start velocity.
package animation

interface VectorizedSpec {
    fun durationNanos(initialValue: Vector1, targetValue: Vector1, initialVelocity: Vector1): Long

    fun valueAt(playTimeNanos: Long, initialValue: Vector1, targetValue: Vector1, initialVelocity: Vector1): Vector1

    fun velocityAt(playTimeNanos: Long, initialValue: Vector1, targetValue: Vector1, initialVelocity: Vector1): Vector1
}
