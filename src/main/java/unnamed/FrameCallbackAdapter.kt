package unnamed

/**
 * Compose's `withFrameMillis` adapter: a frame callback in nanoseconds that hands the frame time
 * on to [callback] in milliseconds (kind 1).
 */
class FrameCallbackAdapter(private val callback: (Long) -> Any?, @JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = callback(frameTimeNanos / 1_000_000L)
}
