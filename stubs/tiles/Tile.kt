// Stand-in for a tile: keeps its anchor (null once released).
package tiles

class Tile(@JvmField var anchor: Any?)
