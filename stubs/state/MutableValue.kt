// Stand-in for a mutable state of a type: the composer's mutable state (d0.j0_2), its value read as a T.
package state

open class MutableValue<T>(value: T) : d0.j0_2(value) {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(): T = super.getValue() as T
}
