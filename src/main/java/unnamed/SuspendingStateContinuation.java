/*
 * Continuation that stores its resume value, re-runs jc4.g with itself, and wraps any
 * non-suspended outcome in tj3.
 */
package unnamed;

public final class SuspendingStateContinuation extends ug0 {
    public pb2 L$0;
    public z72 L$1;
    public Object result;
    public int state;

    public SuspendingStateContinuation(tg0 continuation) {
        super(continuation);
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object outcome = jc4.g(null, null, null, null, null, this);
        // The suspension marker is returned unwrapped, so callers can still detect it by identity.
        if (outcome == si0.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new tj3(outcome);
    }
}
