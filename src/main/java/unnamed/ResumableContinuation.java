/*
 * Resumption frame for ContentKt.awaitContent: it stores the resumed result, sets resumeState's
 * top bit and calls awaitContent again with itself.
 */
package unnamed;

public final class ResumableContinuation extends ContextBoundJob {
    public int resumeState;
    public Object result;

    public ResumableContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return ContentKt.awaitContent(null, null, null, this);
    }
}
