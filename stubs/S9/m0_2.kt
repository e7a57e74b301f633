// Stand-in for the state flow implementation: it is the mutable state flow, flow.MutableStateFlow.
package S9

typealias m0_2 = flow.MutableStateFlow
