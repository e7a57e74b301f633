// Stand-in for a point: x and y floats packed in a Long (both NaN for none).
package geometry

data class PointValue(val packedValue: Long)
