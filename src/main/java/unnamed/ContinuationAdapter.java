/*
 * Resumes CollectTask.collect: it stores the resumed result in value, sets the sign bit of
 * labelBits and calls collect again with null and itself.
 */
package unnamed;

public final class ContinuationAdapter extends Continuation2 {
    public Object value;
    public int labelBits;
    public final CollectTask owner;

    public ContinuationAdapter(CollectTask owner, CoroutineStep completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
