// Stand-in for a mutable state under its untyped name: it is the composer's mutable state, d0.j0_2.
package runtime

typealias MutableValue = d0.j0_2
