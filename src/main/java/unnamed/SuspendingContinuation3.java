/*
 * Continuation for one suspending step of the use case: it stores the resumed result, marks the
 * label and re-enters the use case's restart method with itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation3 extends ContextBoundJob {
    public final ProxyServiceUseCase block;
    public Object result;
    public AppState continuation;
    public int label;

    public SuspendingContinuation3(ProxyServiceUseCase useCase, ContextBoundJob job) {
        super(job);
        this.block = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the low bits of label unchanged, so the step number the
        // state machine reads stays the same.
        this.label |= Integer.MIN_VALUE;

        return this.block.restart(null, this);
    }
}
