/*
 * Resumable step that stores the resumed value in result, sets the top bit of bitState, and
 * re-enters its task's invokeSuspend with null and itself.
 */
package unnamed;

public final class SuspendingContinuation2 extends Continuation2 {
    public final CoroutineTask2 task;
    public Object result;
    public int bitState;

    public SuspendingContinuation2(CoroutineTask2 coroutineTask2, vw0 continuation) {
        super(continuation);
        this.task = coroutineTask2;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        bitState = bitState | Integer.MIN_VALUE;
        return task.invokeSuspend(null, this);
    }
}
