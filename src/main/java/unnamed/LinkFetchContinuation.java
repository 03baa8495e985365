package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public final class LinkFetchContinuation extends ContextBoundJob {
    public final LauncherSet owner;
    public Object resultValue;
    public CompletableDeferred deferredResult;
    public int labelState;

    public LinkFetchContinuation(LauncherSet cls, ContextBoundJob continuation) {
        super(continuation);
        this.owner = cls;
    }

    /**
     * Saves the result and sets labelState's top bit, then re-enters owner.fetchLinks with this
     * same object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        labelState |= Integer.MIN_VALUE;
        return this.owner.fetchLinks(this);
    }
}
