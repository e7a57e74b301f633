// Stand-in for a text range: start in the high 32 bits, end in the low 32.
package input

data class TextRange(val packedValue: Long)
