// Stand-in for a value-to-vector converter: turns a float into a Vector1 and back.
package animation

class TwoWayConverter(@JvmField val toVector: (Float) -> Vector1, @JvmField val fromVector: (Vector1) -> Float)
