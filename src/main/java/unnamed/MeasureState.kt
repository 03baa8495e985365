/*
 * Holds an integer scroll position together with its velocity, target, maximum and scrolling flag.
 * Scroll and delta calls are delegated to scrollableState, which is built with a BoundsUpdater
 * over this object. The two derived values are computed by MeasureLambda over this state.
 * updateBounds keeps currentValue at or below maxValueState.
 */
package unnamed

/**
 * The argument i seeds currentValue; because the maximum starts at Int.MAX_VALUE, nothing is
 * clamped until updateBounds is called.
 */
class MeasureState(i: Int) : ScrollTarget {
    @JvmField
    val currentValue = OffsetHolder(i)

    @JvmField
    val velocityState = OffsetHolder(0)

    @JvmField
    val targetState = OffsetHolder(0)

    @JvmField
    val isScrollingState: MutatorPriorityTarget =
        StateFactory.stateOf(false)

    @JvmField
    val mutatorQueue: GestureBlock =
        GestureBlock()

    @JvmField
    val maxValueState = OffsetHolder(Int.MAX_VALUE)

    @JvmField
    val scrollableState: BatteryNotLowController =
        BatteryNotLowController(
            BoundsUpdater(this, 25)
        )

    @JvmField
    var progress: Float = 0.0f

    @JvmField
    val canScrollBackward: DerivedValue =
        StateUtils.derivedStateOf(MeasureLambda(this, 0))

    @JvmField
    val canScrollForward: DerivedValue =
        StateUtils.derivedStateOf(MeasureLambda(this, 1))

    override fun isScrollInProgress(): Boolean {
        return this.scrollableState.isBatteryNotLow()
    }

    override fun canScrollBackward(): Boolean {
        return (this.canScrollBackward.getValue() as Boolean)
    }

    override fun canScrollForward(): Boolean {
        return (this.canScrollForward.getValue() as Boolean)
    }

    override fun dispatchRawDelta(f: Float): Float {
        return this.scrollableState.mapFloat(f)
    }

    override suspend fun scroll(
        priority: MutatePriority,
        block: SuspendFunction2,
    ) {
        this.scrollableState.observe(priority, block)
    }

    suspend fun animateScrollBy(i: Int, spec: MotionSpec) {
        // The absolute target becomes a delta: with a target of 120 and a current value of 100,
        // the animation moves by 20f.
        val f = (i - this.currentValue.get()).toFloat()
        SharedHelpers.animateBy(this, f, spec)
    }

    /** Sets the upper bound and clamps the current value to it inside a snapshot. */
    fun updateBounds(i: Int) {
        val current = this.currentValue
        this.maxValueState.set(i)
        // The read and the clamp run inside the current snapshot, and the snapshot is restored in
        // finally even if set throws; with a maximum of 50, a value of 80 becomes 50 while 30
        // stays as it is.
        val snapshot = SharedHelpers.currentSnapshot()
        val dispatcher = snapshot?.getDispatcher()
        val previous = SharedHelpers.snapshotTransform(snapshot)
        try {
            if (current.get() > i) {
                current.set(i)
            }
        } finally {
            SharedHelpers.restoreSnapshot(snapshot, previous, dispatcher)
        }
    }

    companion object {
        @JvmField
        val stateSaver =
            MultiCache(SaverSave(15), SaverRestore(27), 0)
    }
}
