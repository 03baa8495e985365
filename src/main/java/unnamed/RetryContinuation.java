/*
 * Resumes RetryWorker.execute: it saves the resumed value in input, sets the sign bit of labelBits
 * and calls execute again with six nulls and this object. The remaining public fields are mutable
 * slots carried along with the continuation.
 */
package unnamed;

public final class RetryContinuation extends Continuation2 {
    public TaskState state;
    public CursorState cursor;
    public BufferState buffer;
    public Object savedValue;
    public PendingItem pending;
    public TaskOwner owner;
    public int index;
    public Object input;
    public int labelBits;
    public final RetryWorker worker;

    public RetryContinuation(RetryWorker worker, Continuation2 completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.worker.execute(null, null, null, null, null, null, this);
    }
}
