/*
 * Continuation frame that stores the resume value and re-enters delegate.resume with itself.
 */
package unnamed;

public final class ResumableContinuation2 extends ContextBoundJob {
    public final nm delegate;
    public Object result;
    public int label;

    public ResumableContinuation2(nm delegate, tg0 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit leaves the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.resume(null, this);
    }
}
