/*
 * Holds the state of a suspended call made for a cd1 owner, and hands control back to that owner
 * when resumed.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public ic1 state;
    public Object value;
    public int continuationBits;
    public final cd1 owner;

    @Override
    public final Object v(Object result) {
        this.value = result;
        // Sets the sign bit of continuationBits after storing the result, then re-enters owner.w1
        // with null and this object.
        this.continuationBits |= 0x80000000;
        return owner.w1(null, this);
    }

    public SuspendContinuation(cd1 owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }
}
