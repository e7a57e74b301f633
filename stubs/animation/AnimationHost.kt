// Stand-in for an animation host: keeps the index last selected.
package animation

class AnimationHost {
    @JvmField var selectedIndex = 0

    fun select(index: Int) {
        selectedIndex = index
    }
}
