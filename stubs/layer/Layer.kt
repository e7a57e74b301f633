// Stand-in for a drawing layer: keeps its alpha.
package layer

class Layer(@JvmField var alpha: Float)
