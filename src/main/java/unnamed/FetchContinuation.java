/*
 * Continuation for suspending BaseLifecycle.fetch: invokeSuspend stores the resumed result, sets
 * the sign bit of label, and calls fetch again with this object.
 */
package unnamed;

public final class FetchContinuation extends Continuation2 {
    
    public SuspendFunction2 job;
    
    public ScriptResult scope;
    
    public Object result;
    
    public int label;
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the re-entry while the lower bits of label stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return BaseLifecycle.fetch(null, null, null, this);
    }
    
    public FetchContinuation(Continuation completion) {
        super(completion);
    }
}
