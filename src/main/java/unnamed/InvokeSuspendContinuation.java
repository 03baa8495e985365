/*
 * Continuation that records the value it is resumed with and re-enters owner.n, passing itself.
 */
package unnamed;

public final class InvokeSuspendContinuation extends ug0 {
    public Object value;
    public int state;
    public final ic owner;

    public InvokeSuspendContinuation(ic owner, tg0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object obj) {
        this.value = obj;
        // The sign bit of state is set before n runs again, and n can read value and state back
        // from this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.n(null, this);
    }
}
