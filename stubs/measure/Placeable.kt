// Stand-in for a measured child: its size and where it was placed.
package measure

open class Placeable(@JvmField val width: Int, @JvmField val height: Int) {
    var x: Int = 0
        private set
    var y: Int = 0
        private set

    fun placeAt(x: Int, y: Int) {
        this.x = x
        this.y = y
    }
}
