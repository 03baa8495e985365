/*
 * Resumption frame for NodeHandler.process. It saves an object and a node entry across suspension
 * and re-enters the handler with itself.
 */
package unnamed;

public final class NodeContinuation extends ContextBoundJob {
    public Object savedObject;
    public NodeEntry savedEntry;
    public Object result;
    public int label;
    public final NodeHandler handler;

    public NodeContinuation(NodeHandler parentJob, Continuation continuation) {
        super(continuation);
        this.handler = parentJob;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Label gets its sign bit set, and null goes in as the first argument because the real
        // state is held in this frame.
        this.label |= Integer.MIN_VALUE;
        return this.handler.process(null, this);
    }
}
