package unnamed

/** The frame callback of a loop that waits for one frame per pass: a [FrameCallback] of [kind]. */
class FrameTick(kind: Int) : FrameCallback(kind)
