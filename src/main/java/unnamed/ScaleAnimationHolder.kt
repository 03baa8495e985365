package unnamed

/** Holds the state of a scale animation that settles back to 0 with a spring. */
class ScaleAnimationHolder(@JvmField val animatable: AnimationTarget)
