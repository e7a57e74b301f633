package app.scroll

/** Runs after each animation frame, once the frame's scroll has been applied. */
fun interface FrameAction {
    fun invoke()
}
