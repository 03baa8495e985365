/*
 * Resumes ConnectionMonitor.flushStats: it saves the result, sets the sign bit of labelBits and
 * calls flushStats again with 0L and itself. timeoutMillis and failure are public mutable slots.
 */
package unnamed;

public final class DelayContinuation extends Continuation2 {

    public Object result;
    public int labelBits;
    public long timeoutMillis;
    public Throwable failure;

    public final ConnectionMonitor owner;

    public DelayContinuation(ConnectionMonitor owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.flushStats(0L, (Continuation2) this);
    }
}
