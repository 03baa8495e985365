/*
 * Stores a target, a completion thunk, a request, a long token and a handler, so that a later run2
 * call forwards the last four to target.h and then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredInvocation implements ThunkAction {
    public final zj2 target;
    public final ThunkAction onDone;
    public final dk2 request;
    public final long token;
    public final DensityScope2 handler;

    public DeferredInvocation(zj2 target, ThunkAction onDone, dk2 request, long token, DensityScope2 handler) {
        this.target = target;
        this.onDone = onDone;
        this.request = request;
        this.token = token;
        this.handler = handler;
    }

    @Override
    public final Object run2() {
        long token = this.token;
        DensityScope2 handler = this.handler;
        target.h(onDone, request, token, handler);
        return Unit.INSTANCE;
    }

}
