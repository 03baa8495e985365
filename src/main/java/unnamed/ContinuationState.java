/*
 * Carries a resumed value back into the owner's execute method: invokeSuspend stores the result,
 * flags the label, and re-enters execute with this state object so execution can continue.
 */
package unnamed;

public final class ContinuationState extends Continuation2 {
    public int label;
    public final ContextElement2 owner;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed for the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }

    public ContinuationState(ContextElement2 layoutModifierNode, Continuation2 continuation) {
        super(continuation);
        this.owner = layoutModifierNode;
    }
}
