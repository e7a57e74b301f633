package app.runtime

/** A float that one coroutine sets and others read: the runtime's mutable float state. */
class FloatState(@Volatile @JvmField var floatValue: Float) : runtime.FloatState {
    fun setFloat(value: Float) {
        floatValue = value
    }

    fun currentValue(): Float = floatValue
}
