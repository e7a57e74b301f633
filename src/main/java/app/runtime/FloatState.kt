package app.runtime

/** A float that one coroutine sets and others read. */
class FloatState(@Volatile @JvmField var floatValue: Float) {
    fun setFloat(value: Float) {
        floatValue = value
    }
}
