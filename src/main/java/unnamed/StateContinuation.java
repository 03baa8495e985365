/*
 * Saved state for a suspended ProxyBackend.execute call. It holds a pending request and a pending
 * result across the suspension and re-enters execute on resumption.
 */
package unnamed;

public final class StateContinuation extends ug0 {
    public PendingRequest L$0;
    public PendingResult L$1;
    public Object result;
    public int label;
    public final ProxyBackend this$0;

    public StateContinuation(ProxyBackend proxyBackend, ug0 continuation) {
        super(continuation);
        this.this$0 = proxyBackend;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumption before execute is re-entered
        // with a null first argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
