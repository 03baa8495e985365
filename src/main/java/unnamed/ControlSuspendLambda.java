/*
 * Holds five small suspend-lambda bodies in one class, and label picks which one runs. invoke
 * casts its first argument to the receiver type that body expects. It then gets a new instance
 * from create, bound to the given continuation, and runs invokeSuspend on it with Unit. Body 0
 * returns ControlDefaults.current() and body 1 returns the calling thread's Choreographer. Body 2
 * logs that broadcast control cannot ask for VPN permission in the background and yields false.
 * Bodies 3 and 4 only return Unit.
 */
package unnamed;

import android.content.Intent;
import android.view.Choreographer;

import kotlin.Unit;

public final class ControlSuspendLambda extends PrioritizedNode implements TwoArgAction {
    // Selects which of the five lambda bodies this instance runs.
    public final int label;

    /**
     * create always passes 2 as the first argument, which goes to the superclass unchanged.
     */
    public ControlSuspendLambda(int i, TaskContinuation continuation, int variant) {
        super(i, continuation);
        this.label = variant;
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        // A value of another type than the case expects throws ClassCastException. Each call runs
        // its body on a fresh instance tied to continuationArg, not on this one.
        switch (this.label) {
            case 0:
                return ((ControlSuspendLambda) create((TaskContinuation) continuationArg, (TaskScope) value)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ControlSuspendLambda) create((TaskContinuation) continuationArg, (TaskScope) value)).invokeSuspend(Unit.INSTANCE);
            case 2:
                ((ControlSuspendLambda) create((TaskContinuation) continuationArg, (Intent) value)).invokeSuspend(Unit.INSTANCE);
                // The body's own result is thrown away here, so callers of variant 2 always get
                // FALSE from invoke.
                return Boolean.FALSE;
            case 3:
                return ((ControlSuspendLambda) create((TaskContinuation) continuationArg, (SuspendAction) value)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ControlSuspendLambda) create((TaskContinuation) continuationArg, (CoroutineHolder) value)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final TaskContinuation create(TaskContinuation completion, Object value) {
        // The value argument is not kept; only the label and the completion carry over to the new
        // instance.
        switch (this.label) {
            case 0:
                return new ControlSuspendLambda(2, completion, 0);
            case 1:
                return new ControlSuspendLambda(2, completion, 1);
            case 2:
                return new ControlSuspendLambda(2, completion, 2);
            case 3:
                return new ControlSuspendLambda(2, completion, 3);
            default:
                return new ControlSuspendLambda(2, completion, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        switch (this.label) {
            case 0:
                // Each branch first hands result to ContinuationChecks.checkResult before doing
                // its own work.
                ContinuationChecks.checkResult(result);
                ControlDefaults.companion.getClass();
                outcome = ControlDefaults.current();
                break;
            case 1:
                ContinuationChecks.checkResult(result);
                outcome = Choreographer.getInstance();
                break;
            case 2:
                ContinuationChecks.checkResult(result);
                WindowBoundsHelper.logWarning("BroadcastControl", "Broadcast control cannot request VPN permission in the background", null);
                outcome = Boolean.FALSE;
                break;
            case 3:
                ContinuationChecks.checkResult(result);
                return Unit.INSTANCE;
            default:
                ContinuationChecks.checkResult(result);
                return Unit.INSTANCE;
        }
        return outcome;
    }
}
