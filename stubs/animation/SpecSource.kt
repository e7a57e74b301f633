// Stand-in for an animation spec: gives the spec vectorized for a converter's values.
package animation

interface SpecSource {
    fun toVectorized(converter: TwoWayConverter): VectorizedSpec
}
