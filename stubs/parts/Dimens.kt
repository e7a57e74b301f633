// Stand-in for section dimensions: keeps its padding and spacing.
package parts

class Dimens(@JvmField val padding: Float, @JvmField val spacing: Float)
