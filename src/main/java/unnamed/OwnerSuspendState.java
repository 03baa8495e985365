/*
 * Resumption frame for owner.execute: invokeSuspend stores the incoming result, sets the sign bit
 * of label and calls execute again with a null first argument and this frame, returning whatever
 * execute returns.
 */
package unnamed;

public final class OwnerSuspendState extends SuspendLambda2 {
    public final SuspendingOwner owner;
    public Object result;
    public int label;

    public OwnerSuspendState(SuspendingOwner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
