// Stand-in for a bounds provider: gives the bounds to bring into view, or null for the whole node.
package input

fun interface BoundsSource {
    fun bounds(): geometry.Rect?
}
