/*
 * Holds the resume point for `SubscriptionWorker.runAttempt`. On resumption it stores the incoming
 * result, flags `label`, and calls `runAttempt` again with itself so the worker can continue from
 * its saved state.
 */
package unnamed;

import features.subscription.runtime.SubscriptionWorker;

public final class SubscriptionWorkerContinuation extends ContextBoundJob {
    public Object result;
    public int label;
    public final SubscriptionWorker worker;

    public SubscriptionWorkerContinuation(SubscriptionWorker worker, ContextBoundJob completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption
        label |= 0x80000000;
        return worker.runAttempt(null, 0, this);
    }
}
