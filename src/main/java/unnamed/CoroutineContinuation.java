/*
 * Continuation for ComponentInitializer.process. Resuming it stores the incoming result and calls
 * process again, passing itself.
 */
package unnamed;

public final class CoroutineContinuation extends ContextBoundJob {
    public final ComponentInitializer owner;
    public Object result;
    public int labelState;
    public ComponentInitializer l$0;

    public CoroutineContinuation(ComponentInitializer componentInitializer, ContextBoundJob contextBoundJob) {
        super(contextBoundJob);
        this.owner = componentInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets process tell that it is being resumed with this existing
        // continuation rather than called fresh.
        this.labelState |= Integer.MIN_VALUE;
        ComponentInitializer componentInitializer = this.owner;
        return ComponentInitializer.process(componentInitializer, this);
    }
}
