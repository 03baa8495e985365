/*
 * Continuation that records its resume result and calls owner.acquire again, passing itself.
 */
package unnamed;

public final class FlowSuspendContinuation extends ContextBoundJob {
    public final GateHolder owner;
    public ScopeHandle scope;
    public Object result;
    public int stateBits;

    public FlowSuspendContinuation(GateHolder owner, ContextBoundJob completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.ContextBoundJob
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags that this frame is being resumed when it goes back to
        // acquire.
        this.stateBits |= 0x80000000;
        return this.owner.acquire(this);
    }
}
