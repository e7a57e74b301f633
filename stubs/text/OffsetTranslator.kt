// Stand-in for an offset mapping between original and transformed text.
package text

fun interface OffsetTranslator {
    fun originalToTransformed(offset: Int): Int
}
