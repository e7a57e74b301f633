// Stand-in for a pointer input change: keeps its packed position.
package input

class PointerChange(@JvmField val position: Long)
