/*
 * Continuation for a suspended collect call: resuming stores the result, sets the label's sign bit
 * and re-enters owner.collect with this continuation.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation2 {
    public Object result;
    public final SuspendingSource owner;

    public int label;

    public SuspendContinuation3(SuspendingSource owner, Continuation php) {
        super(php);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
