/*
 * Feeds nested scroll deltas from the low 32 bits of each packed value into the owner's tracker,
 * and passes fling velocity to owner.settle. Pre-scroll takes only negative deltas from source 1,
 * and post-scroll takes whatever is left from source 1. Both record the new offset and report the
 * change, packed by toOffset. Pre-fling settles and consumes everything only for a negative
 * velocity while the offset is above the lower bound. Post-fling always settles.
 */
package unnamed

class FloatTrackSource(
    @JvmField val owner: FloatTrackHolder,
    spec: FlingSpec
) : NestedScrollConnection {

    @JvmField
    val spec: FloatAnimationSpec = spec

    override fun onPreScroll(source: Int, available: Long): Long {
        // The low 32 bits hold the float's raw bits, so they are decoded with fromBits.
        val delta = Float.fromBits((available and 0xffffffffL).toInt())
        if (delta < 0.0f && source == 1) {
            val sign = owner.tracker
            val newOffset = sign.offsetAfter(delta)
            // The consumed amount is what the tracker actually moved: if offsetAfter gives 150
            // from an offset of 200, -50 is reported.
            val consumedDelta = newOffset - sign.requireOffset()
            FloatTrackerState.record(sign.offsetState as FloatTrackerState, newOffset)
            return toOffset(consumedDelta)
        }
        return 0L
    }

    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        if (source == 1) {
            val sign = owner.tracker
            val newOffset = sign.offsetAfter(Float.fromBits((available and 0xffffffffL).toInt()))
            val consumedDelta = newOffset - sign.requireOffset()
            FloatTrackerState.record(sign.offsetState as FloatTrackerState, newOffset)
            return toOffset(consumedDelta)
        }
        return 0L
    }

    // Packs the value into the low 32 bits, with 0f in the high 32 bits
    fun toOffset(value: Float): Long {
        val high = 0.0f.toRawBits().toLong()
        return (value.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
    }

    override suspend fun onPreFling(available: Long): FlingVelocity {
        val parentFlingLauncher = owner
        val sign = parentFlingLauncher.tracker
        val flingVelocity = FlingVelocity.yOf(available)
        val current = sign.requireOffset()
        val lowerBound = sign.anchors().lowerBound()
        // When it settles, all of available is reported back as consumed; otherwise 0L means none
        // of it.
        return FlingVelocity(if (flingVelocity < 0.0f && current > lowerBound) {
            parentFlingLauncher.settle(spec, flingVelocity)
            available
        } else {
            0L
        })
    }

    override suspend fun onPostFling(consumed: Long, available: Long): FlingVelocity {
        // The value that settle returns goes into the second slot of the packed velocity, with 0
        // in the first.
        val remaining = (owner.settle(spec, FlingVelocity.yOf(available)) as Number).toFloat()
        return FlingVelocity(PackedFloats.pack(0.0f, remaining))
    }
}
