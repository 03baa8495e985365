/*
 * Continuation for a suspending call in ResumableOwner. On resumption it stores the result, sets
 * the sign bit of signBits, and calls handleResult with itself, so that method can tell a resumed
 * call from a fresh one.
 */
package unnamed;

public final class ResumableContinuation3 extends ContextBoundJob {
    public ValueCollector collector;
    public Object result;
    public int signBits;
    public final ResumableOwner this$0;

    public ResumableContinuation3(ResumableOwner resumableOwner, ContextBoundJob evaluatorJob) {
        super(evaluatorJob);
        this.this$0 = resumableOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.signBits |= Integer.MIN_VALUE;
        return this.this$0.handleResult(this);
    }
}
