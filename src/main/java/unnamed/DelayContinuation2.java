/*
 * Saved state for a suspended DelayOwner.delayFor call. It keeps the resumed result and label, and
 * on resumption re-enters delayFor with itself as the continuation.
 */
package unnamed;

public final class DelayContinuation2 extends ug0 {
    public Object result;
    public int label;
    public final DelayOwner this$0;

    public DelayContinuation2(DelayOwner delayOwner, ug0 continuation) {
        super(continuation);
        this.this$0 = delayOwner;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // Setting the sign bit of label tells delayFor that this continuation is resuming, not
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.delayFor(0L, this);
    }
}
