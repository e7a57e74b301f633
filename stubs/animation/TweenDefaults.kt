// Stand-in for the tween easing defaults: EASING is linear.
package animation

object TweenDefaults {
    @JvmField val EASING = Easing { it }
}
