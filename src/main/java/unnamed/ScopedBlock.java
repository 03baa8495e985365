/*
 * Runs a ScopeOwner's block as a resumable suspend body. create makes a fresh copy bound to the
 * child scope, and invokeSuspend calls the block with that scope and itself as the continuation.
 * label records whether the block has already started, so a resume only checks its result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * A body run in a child scope (a two-argument suspend lambda taking the scope, given to
 * {@code coroutineScope}); {@code kind} picks it. Kind 10 runs a {@link ScopeOwner}'s block in the
 * scope.
 */
public final class ScopedBlock extends SuspendLambda implements TwoArgAction {
    public final Object capture;
    public final int kind;
    public Object scope;
    public int label;

    public ScopedBlock(Object capture, Continuation completion, int kind) {
        super(2, completion);
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return startWith(scope, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Each start needs its own instance, because label and scope hold per-run state.
        ScopedBlock task = new ScopedBlock(capture, completion, kind);
        task.scope = value;
        return task;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Object invokeSuspend(Object result) {
        // Only kind 10 is handled, and any other kind throws before the state machine runs.
        if (kind != 10) {
            throw new IllegalArgumentException("ScopedBlock kind " + kind);
        }
        switch (label) {
            case 0:
                ContinuationChecks.throwOnFailure(result);
                // label moves to 1 before the call, so a resume after the block suspends lands in
                // case 1 instead of starting the block again.
                label = 1;
                Object outcome = ((Function2) ((ScopeOwner) capture).block).invoke(scope, this);
                // On suspension the marker is returned unchanged, and the scope resumes this
                // continuation once the block finishes.
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                ContinuationChecks.throwOnFailure(result);
                break;
            default:
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
