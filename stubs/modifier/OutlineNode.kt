// Stand-in for an outline modifier node: its shape and the outline last made from it.
package modifier

class OutlineNode(@JvmField val shape: Shape) {
    @JvmField var outline: Any? = null

    fun interface Shape {
        fun createOutline(size: Long, layoutDirection: Int, density: Any): Any?
    }
}
