package unnamed;

/**
 * A suspending predicate on a subscriber count under the name version A's code uses; kind 2 is
 * kotlinx.coroutines' "first subscriber has come" test of {@code SharingStarted.Lazily}
 * ({@code subscriptionCount.first { it > 0 }}).
 */
public final class z61 extends SuspendLambda implements TwoArgAction {
    private final int kind;
    private Object value;

    public z61(int kind, Continuation completion) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        z61 task = new z61(kind, completion);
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
            return ((Integer) value) > 0;
        }
        throw new IllegalStateException("Unknown predicate kind " + kind);
    }
}
