/*
 * Wraps another Spec and delays it by a fixed offset. Durations grow by the offset, and times are
 * shifted back by it before they reach the delegate.
 */
package unnamed;

public final class DelayedSpec implements Spec {
    public final Spec delegate;
    public final long offset;

    public DelayedSpec(Spec spec, long j) {
        this.delegate = spec;
        this.offset = j;
    }

    @Override
    public final boolean isFinite() {
        return this.delegate.isFinite();
    }

    @Override
    public final long getOffsetDuration(MotionVector vector, MotionVector vector2, MotionVector vector3) {
        return this.delegate.getOffsetDuration(vector, vector2, vector3) + this.offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DelayedSpec)) {
            return false;
        }
        DelayedSpec delayedSpec = (DelayedSpec) obj;
        return delayedSpec.offset == this.offset && EqualityUtil.areEqual(delayedSpec.delegate, this.delegate);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields that equals compares, so equal specs hash alike.
        return Long.hashCode(this.offset) + (this.delegate.hashCode() * 31);
    }

    @Override
    public final MotionVector evaluateAfter(long j, MotionVector vector, MotionVector vector2, MotionVector vector3) {
        long j2 = this.offset;
        // Before the delay ends, the third vector is returned unchanged. With an offset of 100 and
        // a time of 250, the delegate sees 150.
        if (j < j2) {
            return vector3;
        }
        return this.delegate.evaluateAfter(j - j2, vector, vector2, vector3);
    }

    @Override
    public final MotionVector evaluateBefore(long j, MotionVector vector, MotionVector vector2, MotionVector vector3) {
        long j2 = this.offset;
        // Before the delay ends this returns the first vector, while evaluateAfter returns the
        // third.
        if (j < j2) {
            return vector;
        }
        return this.delegate.evaluateBefore(j - j2, vector, vector2, vector3);
    }
}
