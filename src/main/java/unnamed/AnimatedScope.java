package unnamed;

/** A shared animated scope: it reads the shared state through {@link #state} (the remembered state lambda). */
public final class AnimatedScope {
    public final NullaryAction state;

    public AnimatedScope(NullaryAction state) {
        this.state = state;
    }

    /** The shared state's current value. */
    public Object current() {
        return state.invoke();
    }
}
