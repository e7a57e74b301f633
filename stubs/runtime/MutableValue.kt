// Stand-in for a mutable state under its untyped name: the state.MutableValue of any value, keeping what it is given.
package runtime

open class MutableValue(value: Any?) : state.MutableValue<Any?>(value)
