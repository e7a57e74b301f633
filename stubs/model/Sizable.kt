// Stand-in for something with a packed size.
package model

fun interface Sizable {
    fun size(): Long
}
