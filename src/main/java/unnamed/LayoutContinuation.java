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
        // Whatever awaitLayout returns is ignored, so this resume always reports
        // COROUTINE_SUSPENDED.
        LayoutKt.awaitLayout(null, null, null, null, null, null, null, null, null, this);
        return CoroutineMarker.COROUTINE_SUSPENDED;
    }
}
