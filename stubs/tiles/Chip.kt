// Stand-in for a chip: keeps its anchor (null once released).
package tiles

class Chip(@JvmField var anchor: Any?)
