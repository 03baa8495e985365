/*
 * Resumable step that stores the resumed value in result, sets the top bit of bitState, then
 * passes itself back to its owner's resumeStep.
 */
package unnamed;

public final class ContinuationStep extends Continuation2 {
    public final ContinuationOwner owner;
    public Object result;
    public int bitState;

    public ContinuationStep(ContinuationOwner owner, Continuation2 delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        bitState = bitState | Integer.MIN_VALUE;
        return owner.resumeStep(this);
    }
}
