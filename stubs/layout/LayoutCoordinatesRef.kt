// Stand-in for layout coordinates: keeps its packed position.
package layout

class LayoutCoordinatesRef(@JvmField val position: Long)
