// Stand-in for a child to measure: its intrinsic size for a width, and its measurement under packed constraints.
package measure

interface Measurable {
    fun intrinsicSize(width: Int): Int

    fun measure(constraints: Long): Placeable
}
