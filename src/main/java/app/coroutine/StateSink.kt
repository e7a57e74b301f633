package app.coroutine

/** Receives each value that an observed state takes (BranchingSuspendLambda case 17) and hands it on. */
class StateSink(private val onValue: (Any?) -> Unit) {
    fun accept(value: Any?) {
        onValue(value)
    }
}
