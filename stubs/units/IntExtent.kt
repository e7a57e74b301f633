// Stand-in for an int size: width in the high 32 bits, height in the low 32.
package units

data class IntExtent(val packedValue: Long)
