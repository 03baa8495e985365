/*
 * Re-enters a collector after a suspension. invokeSuspend stores the resumed value, marks label
 * and calls collect again with this continuation.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {
    public Object value;
    public int label;
    public final SuspendCollector collector;

    public ResumeContinuation(SuspendCollector collector, Continuation2 continuation2) {
        super(continuation2);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit of label before the collect call, leaving the other bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect((Object) null, this);
    }
}
