/*
 * Resumption frame for FloatTrackSource.onPreFling. It keeps a long across suspension and
 * re-enters the source with itself as the continuation.
 */
package unnamed;

public final class WrapperContinuation extends ContextBoundJob {
    public long savedLong;
    public Object result;
    public int label;
    public final FloatTrackSource source;

    public WrapperContinuation(FloatTrackSource floatTrackSource, ContextBoundJob parentJob) {
        super(parentJob);
        this.source = floatTrackSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // After the sign bit of label is set, zero stands in for both packed arguments because the
        // saved state travels in this frame.
        return this.source.onPreFling(0L, 0L, this);
    }
}
