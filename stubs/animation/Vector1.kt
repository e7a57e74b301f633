// Stand-in for the one-dimensional animation vector: holds one float.
package animation

class Vector1(@JvmField val value: Float)
