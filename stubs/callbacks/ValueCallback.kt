// Stand-in for a value callback: a block that receives one value.
package callbacks

fun interface ValueCallback {
    fun invoke(value: Any?)
}
