// Stand-in for the produce-state scope: a state whose value the producer sets.
package runtime

class ValueProducerScope(initial: Any?) : ValueState(initial)
