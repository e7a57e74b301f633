// Stand-in for a mutable state of a type: keeps the value last set.
package state

open class MutableValue<T>(@JvmField var value: T)
