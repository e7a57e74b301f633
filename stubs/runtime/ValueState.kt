// Stand-in for a snapshot mutable state under this name: it is the composer's mutable state, d0.j0_2.
package runtime

typealias ValueState = d0.j0_2
