// Stand-in for a snapshot mutable state: a MutableValue that keeps the value it is given.
package runtime

open class ValueState(value: Any?) : MutableValue(value)
