// Stand-in for the easings: DEFAULT is the tween default easing.
package animation

object Easings {
    @JvmField val DEFAULT: Easing = TweenDefaults.EASING
}
