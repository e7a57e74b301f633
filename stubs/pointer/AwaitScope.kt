// Stand-in for the drag scope of a pointer handler: takes each drag delta.
package pointer

fun interface AwaitScope {
    fun dragBy(delta: Float): Any?
}
