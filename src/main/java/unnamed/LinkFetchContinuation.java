/*
 * Resumption object for LauncherSet.fetchLinks: each resume stores the result, sets the top bit of
 * labelState and calls fetchLinks again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LinkFetchContinuation extends ContextBoundJob {
    public final LauncherSet owner;
    public Object resultValue;
    public Job2 deferredResult;
    public int labelState;

    public LinkFetchContinuation(LauncherSet cls, Continuation<?> continuation) {
        super(continuation);
        this.owner = cls;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Integer.MIN_VALUE is only the sign bit, so OR-ing it in leaves the lower label bits
        // unchanged.
        labelState |= Integer.MIN_VALUE;
        return this.owner.fetchLinks(this);
    }
}
