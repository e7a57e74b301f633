// Stand-in for an int position: x and y ints packed in a Long.
package units

data class IntPosition(val packedValue: Long)
