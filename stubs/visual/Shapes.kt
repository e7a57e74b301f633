// Stand-in for the shapes: DEFAULT is the rectangle.
package visual

object Shapes {
    @JvmField val DEFAULT: Any = Shapes
}
