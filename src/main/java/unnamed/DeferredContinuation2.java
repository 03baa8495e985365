/*
 * Holds the resumable state for one suspended call of LauncherSet.awaitDeferred: its label, last
 * result and the held lock and deferred values. invokeSuspend records the result, sets the sign
 * bit of label and calls awaitDeferred again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DeferredContinuation2 extends ContextBoundJob {

    public Lockable lockable;
    public Job2 deferred;
    public Object result;
    public int label;
    public final LauncherSet owner;

    public DeferredContinuation2(LauncherSet launcherSet, Continuation<?> continuation) {
        super(continuation);
        this.owner = launcherSet;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.awaitDeferred(this);
    }
}
