package unnamed;

import kotlin.Unit;

/**
 * Session work launched as a coroutine (a two-argument suspend lambda taking the scope);
 * {@code kind} picks it. Kind 1 shuts a {@link SessionController}'s session down, on whatever
 * dispatcher it was launched with.
 */
public final class SessionTask extends SuspendLambda implements TwoArgAction {
    public final SessionController controller;
    public final int kind;
    public int label;

    public SessionTask(SessionController controller, Continuation completion, int kind) {
        super(2, completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return startWith(scope, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SessionTask(controller, completion, kind);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (kind != 1) {
            throw new IllegalArgumentException("SessionTask kind " + kind);
        }
        if (label != 0) {
            Checks.illegalState("call to 'resume' before 'invoke' with coroutine");
        }
        ContinuationChecks.throwOnFailure(result);
        controller.shutdown();
        return Unit.INSTANCE;
    }
}
