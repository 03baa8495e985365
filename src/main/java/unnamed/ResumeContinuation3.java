/*
 * Continuation that stores the resume value and re-enters body.resume with itself, passing a null
 * first argument.
 */
package unnamed;

public final class ResumeContinuation3 extends Continuation2 {
    public Object result;
    public int label;
    public final CoroutineBody body;

    public ResumeContinuation3(CoroutineBody coroutineBody, Continuation continuation) {
        super(continuation);
        this.body = coroutineBody;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.body.resume(null, this);
    }
}
