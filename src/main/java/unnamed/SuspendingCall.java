/*
 * When resumed, stores the value in result, sets the top bit of labelState, and re-enters
 * owner.emit with a null value and itself as the continuation, returning whatever emit returns.
 */
package unnamed;

public final class SuspendingCall extends ContextBoundJob {
    public Object result;
    public int labelState;
    public final FlowDispatcher owner;

    public SuspendingCall(FlowDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.owner = dispatcher;
    }

    @Override  // unnamed.ContextBoundJob
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.labelState |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
