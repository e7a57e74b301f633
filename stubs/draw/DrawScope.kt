// Stand-in for a draw scope: what a draw block draws into.
package draw

interface DrawScope {
    fun drawRect(color: Long)
}
