/*
 * Continuation for SuspendingEmitter.emit. On resume it keeps the result, sets the top bit of
 * label, and calls emit again with itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper extends Continuation2 {
    public final SuspendingEmitter emitter;
    public Object result;
    public int label;

    public ContinuationWrapper(SuspendingEmitter emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
