package unnamed

/**
 * A node that animates a position: [offsetAnimatable] animates a Compose Offset and is reset to
 * `Offset.Unspecified` when the position is dropped.
 */
class OffsetAnimationNode(@JvmField val offsetAnimatable: AnimatableValue)
