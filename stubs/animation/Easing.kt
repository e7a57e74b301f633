// Stand-in for an easing curve: maps a time fraction to a progress fraction.
package animation

fun interface Easing {
    fun transform(fraction: Float): Float
}
