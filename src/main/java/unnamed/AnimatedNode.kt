package unnamed

/** A node with an animated [progress] that can be reset to 0. */
class AnimatedNode(@JvmField val progress: AnimatableValue)
