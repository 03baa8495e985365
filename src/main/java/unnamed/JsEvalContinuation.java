/*
 * Resumption frame for QuickJs.evalAndAwait. On resume it records the result, sets the top bit of
 * resumeState and calls evalAndAwait again with itself as the continuation; the other fields hold
 * that call's state across suspensions.
 */
package unnamed;

import com.dokar.quickjs.QuickJs;

public final class JsEvalContinuation extends ContextBoundJob {
    public final QuickJs engine;
    public int resumeState;
    public Lockable holder;
    public JsValue resolved;
    public StreamAction mapper;
    public Object value;

    public JsEvalContinuation(QuickJs quickJs, Continuation continuation) {
        super(continuation);
        this.engine = quickJs;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.value = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.engine.evalAndAwait(null, this);
    }
}
