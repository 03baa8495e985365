/*
 * Forwards value reads and writes straight to the wrapped cp3, while h returns the my0 policy
 * supplied at construction.
 */
package unnamed;

public final class DelegatingState implements cp3, wy0 {
    public final cp3 state;
    public final my0 policy;

    public DelegatingState(cp3 state, my0 policy) {
        this.state = state;
        this.policy = policy;
    }

    @Override
    public final my0 h() {
        return policy;
    }

    @Override
    public final Object getValue() {
        return state.getValue();
    }

    @Override
    public final void setValue(Object obj) {
        state.setValue(obj);
    }
}
