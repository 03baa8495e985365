package unnamed

/**
 * A frame callback of a frame loop (a `(Long) -> Unit` lambda given to a frame clock). The loops
 * that use it (kinds 16 and 28) do their per-frame work after the frame returns, so the callback
 * itself only marks the frame and returns Unit.
 */
open class FrameCallback(@JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit
}
