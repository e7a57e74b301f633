// Stand-in for the geometry offset: a position packed in a Long.
package geometry

data class Offset(val packedValue: Long)
