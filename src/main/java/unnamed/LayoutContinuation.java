package unnamed;

public final class LayoutContinuation extends ContextBoundJob {
    public int resumeState;
    public Object result;

    public LayoutContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        // Whatever awaitLayout returns, a value or COROUTINE_SUSPENDED, is passed
        // back to the caller.
        return LayoutKt.awaitLayout(null, null, null, null, null, null, null, null, null, this);
    }
}
