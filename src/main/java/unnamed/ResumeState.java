/*
 * Continuation state for one suspending call of tf4.j: it stores the resumed result and re-enters
 * that call with itself.
 */
package unnamed;

public final class ResumeState extends SuspendLambda2 {
    public Object result;
    public int label;
    public t43 pendingSource;
    public od4 pendingState;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is ORed in while the lower bits stay the same; for example, label 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return tf4.j(null, null, this);
    }

    public ResumeState(Continuation2 continuation) {
        super(continuation);
    }
}
