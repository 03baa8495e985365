package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A publish step of {@link CoreManager} (a Kotlin {@code suspend () -> Any?}), run by
 * {@link CoreManager#replaceLocked} after its write while the lock is held; kind picks the step:
 * 0: publishes the new state of the core binary, keeping the other entries, and returns the
 * published list.
 */
public final class ManagerTask extends SuspendLambda implements Function1<Object, Object> {
    private final CoreManager manager;
    private final int kind;

    public ManagerTask(CoreManager manager, Continuation completion, int kind) {
        super(1, completion);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ManagerTask(manager, completion, kind);
    }

    @Override
    public Object invoke(Object completion) {
        return ((ManagerTask) create(adapt(completion), (Object) null)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ContinuationChecks.throwOnFailure(result);
        if (kind == 0) {
            return manager.republishCore();
        }
        throw new IllegalStateException("Unknown manager task kind " + kind);
    }
}
