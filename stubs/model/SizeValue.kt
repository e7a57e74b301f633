// Stand-in for a packed size value.
package model

data class SizeValue(val size: Long)
