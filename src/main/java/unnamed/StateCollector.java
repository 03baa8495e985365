/*
 * Each value from the collection becomes a fresh StateCollector through create, which keeps that
 * value, and invokeSuspend then passes it to the node's onValue as a two-step state machine. Label
 * 0 makes the call and returns the suspension marker if onValue suspends; the resume arrives at
 * label 1 and finishes with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The body run for each new value of an {@link ObservedStateNode}'s state (a two-argument suspend
 * lambda given to {@code collectLatest}): runs the node's {@code onValue} with the value.
 */
public final class StateCollector extends SuspendLambda implements TwoArgAction {
    public final ObservedStateNode node;
    public Object value;
    public int label;

    public StateCollector(ObservedStateNode node, Continuation completion) {
        super(2, completion);
        this.node = node;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return startWith(value, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        StateCollector task = new StateCollector(node, completion);
        // Stored on the new copy, so each collected value runs in its own task.
        task.value = value;
        return task;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ContinuationChecks.throwOnFailure(result);
                // Set before the call, so a resume after suspension goes to case 1 instead of
                // running onValue again.
                label = 1;
                Object outcome = ((Function2) node.onValue).invoke(value, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                // A failure from the suspended onValue is rethrown here; a normal result is
                // dropped.
                ContinuationChecks.throwOnFailure(result);
                break;
            default:
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
