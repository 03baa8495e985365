/*
 * Resumes a StateMachine: resume stores the result in doors and sets the sign bit of label,
 * keeping its lower bits, then re-enters run with this continuation.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
    public boolean channel;
    public Object doors;
    public int label;
    public final StateMachine stateMachine;

    public SuspendContinuation2(StateMachine stateMachine, Continuation2 continuation2) {
        super(continuation2);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object resume(Object obj) {
        this.doors = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.run(false, this);
    }
}
