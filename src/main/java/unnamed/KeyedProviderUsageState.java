package unnamed;

/**
 * Immutable pair of an optional load key and the view state tied to it; the no-argument form
 * starts with no key and IdleState.
 */
public final class KeyedProviderUsageState {
    public final Object loadKey;
    public final ViewState state;

    public KeyedProviderUsageState() {
        this(null, IdleState.INSTANCE);
    }

    public KeyedProviderUsageState(Object obj, ViewState viewState) {
        // The view state must be non-null; the load key may be null.
        viewState.getClass();
        this.loadKey = obj;
        this.state = viewState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedProviderUsageState)) {
            return false;
        }
        KeyedProviderUsageState keyedProviderUsageState = (KeyedProviderUsageState) obj;
        if (!ContextElementsKt.areEqual(this.loadKey, keyedProviderUsageState.loadKey)) {
            return false;
        }
        return ContextElementsKt.areEqual(this.state, keyedProviderUsageState.state);
    }

    public final int hashCode() {
        Object obj = this.loadKey;
        // A null key hashes as 0, so the default instance hashes to the state's hash alone; e.g. a
        // key hash of 3 and a state hash of 7 give 3*31+7 = 100.
        return this.state.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    public final String toString() {
        return "KeyedMihomoProviderUsageState(loadKey=" + this.loadKey + ", state=" + this.state + ")";
    }
}
