package app.coroutine

/** Handles one value received from a channel; it may suspend as long as it needs. */
fun interface ValueHandler {
    suspend fun handle(value: Any?)
}
