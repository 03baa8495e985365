/*
 * Suspension frame for a resumable step: it keeps state, client, the last resumed value and a step
 * label between suspensions. resume stores the value, flags the label and calls
 * ProviderLogTask.resolveStep again with this frame.
 */
package unnamed;

public final class SuspendState2 extends ContextBoundJob {
    public JobRef state;
    public ProxyBackend client;
    public Object result;
    public int label;

    public SuspendState2(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets resolveStep tell that it is being resumed from this
        // frame rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return ProviderLogTask.resolveStep(null, null, null, this);
    }
}
