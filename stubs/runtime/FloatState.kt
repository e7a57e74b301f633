// Stand-in for a float state: keeps the float it is given.
package runtime

interface FloatState

class FloatStateImpl(@JvmField var value: Float) : FloatState {
    fun currentValue(): Float = value
}
