package app.coroutine

/**
 * Frame callback picked by id. Id 23 is the one the frame loops pass: it does nothing with the
 * frame time, so waiting for it only waits one frame.
 */
class FrameAction(@JvmField val id: Int) : (Long) -> Any? {
    override fun invoke(frameTime: Long): Any? = Unit
}
