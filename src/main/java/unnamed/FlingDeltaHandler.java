/*
 * Nested scroll hook that feeds scroll deltas into a fling state's spring velocity. It clears that
 * velocity when a real fling begins.
 */
package unnamed;

public final class FlingDeltaHandler implements NestedScrollConnection {
    public final FlingState state;

    public FlingDeltaHandler(FlingState state) {
        this.state = state;
    }

    @Override
    public long onScroll(int source, long available, long consumed) {
        // While disabled it consumes nothing and leaves the velocity alone.
        if (!((Boolean) this.state.enabled.get()).booleanValue()) {
            return 0;
        }
        SpringAnimationState springAnimationState = this.state.animation;
        // The low 32 bits of the packed available offset, read as a float, are added to the
        // running velocity; the zero return means no scroll is consumed.
        springAnimationState.velocity.set(Float.intBitsToFloat((int) (available & 4294967295L)) + springAnimationState.velocity.get());
        return 0;
    }

    @Override
    public Object onPreFling(long available, long velocity, Continuation continuation) {
        // A fling with any nonzero speed first resets the collected velocity, then falls back to
        // the interface's default pre-fling handling.
        if (FlingVelocity.magnitude(velocity) > 0.0f) {
            this.state.animation.velocity.set(0.0f);
        }
        return NestedScrollConnection.super.onPreFling(available, velocity, continuation);
    }
}
