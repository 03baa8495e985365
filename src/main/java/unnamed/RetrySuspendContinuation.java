/*
 * Continuation that stores its resume result and sets the sign bit of stateBits to flag the
 * resumption. It then calls inner.retry again with a null first argument and itself.
 */
package unnamed;

public final class RetrySuspendContinuation extends ContextBoundJob {
    public final RetryDelegate inner;
    public Object result;
    public RetryOwner owner;
    public int stateBits;

    public RetrySuspendContinuation(RetryDelegate inner, ContextBoundJob completion) {
        super(completion);
        this.inner = inner;
    }

    @Override // unnamed.ContextBoundJob
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= 0x80000000;
        return this.inner.retry(null, this);
    }
}
