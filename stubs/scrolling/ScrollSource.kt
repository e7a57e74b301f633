// Stand-in for a scroll source: source gives what it scrolls.
package scrolling

fun interface ScrollSource {
    fun source(): Any?
}
