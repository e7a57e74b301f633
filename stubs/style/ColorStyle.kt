// Stand-in for a colour style: the colour it holds.
package style

class ColorStyle(@JvmField val color: Long)
