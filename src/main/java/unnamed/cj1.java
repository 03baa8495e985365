package unnamed;

/**
 * A suspending predicate on a float under the name version A's code uses; kind 2 is androidx's
 * infinite transition waiting for animations to be on again
 * ({@code snapshotFlow { durationScale }.first { it > 0f }}).
 */
public final class cj1 extends SuspendLambda implements TwoArgAction {
    private final int kind;
    private Object value;

    public cj1(int kind, Continuation completion) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        cj1 task = new cj1(kind, completion);
        task.value = value;
        return task;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return startWith(value, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ContinuationChecks.throwOnFailure(result);
        if (kind == 2) {
            return ((Float) value) > 0.0F;
        }
        throw new IllegalStateException("Unknown predicate kind " + kind);
    }
}
