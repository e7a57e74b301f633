// Stand-in for the millisecond frame callback adapter: hands the frame time in milliseconds to its callback.
package frames

class FrameCallbackAdapter(@JvmField val onFrame: (Long) -> Any?, @JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = onFrame(frameTimeNanos / 1_000_000L)
}
