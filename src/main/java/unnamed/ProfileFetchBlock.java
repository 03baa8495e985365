package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Work launched as a coroutine (a two-argument suspend lambda taking the scope); {@code kind}
 * picks it. Kind 6 runs a plain action on the dispatcher it was launched with (ActionRunner kind
 * 13 hands it actions that arrive off the registering thread).
 */
public final class ProfileFetchBlock extends SuspendLambda implements TwoArgAction {
    public final Function0 action;
    public final int kind;
    public int label;

    public ProfileFetchBlock(Function0 action, Continuation completion, int kind) {
        super(2, completion);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return startWith(scope, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ProfileFetchBlock(action, completion, kind);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (kind != 6) {
            throw new IllegalArgumentException("ProfileFetchBlock kind " + kind);
        }
        if (label != 0) {
            Checks.illegalState("call to 'resume' before 'invoke' with coroutine");
        }
        ContinuationChecks.throwOnFailure(result);
        action.invoke();
        return Unit.INSTANCE;
    }
}
