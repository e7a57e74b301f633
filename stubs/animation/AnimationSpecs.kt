// Stand-in for the spec builders: a tween and a spring, with the defaults that mask marks.
package animation

object AnimationSpecs {
    // Bit 0 of mask defaults the duration to 300 ms, bit 1 the delay to 0, bit 2 the easing.
    @JvmStatic
    fun tweenSpec(durationMillis: Int, delayMillis: Int, easing: Easing, mask: Int): TweenSpec =
        TweenSpec(
            if (mask and 1 != 0) 300 else durationMillis,
            if (mask and 2 != 0) 0 else delayMillis,
            if (mask and 4 != 0) Easings.DEFAULT else easing,
        )

    // Bit 0 of mask defaults the damping ratio to 1 (no bounce), bit 1 the threshold to none.
    @JvmStatic
    fun springSpec(dampingRatio: Float, visibilityThreshold: Any?, mask: Int): SpringSpec =
        SpringSpec(if (mask and 1 != 0) 1.0f else dampingRatio, if (mask and 2 != 0) null else visibilityThreshold)
}
