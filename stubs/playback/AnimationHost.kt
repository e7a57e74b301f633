// Stand-in for an animation host: current gives the clip it plays, with its frames.
package playback

class AnimationHost(private val clip: Clip) {
    fun current(): Clip = clip

    class Clip(@JvmField val frames: Any?)
}
