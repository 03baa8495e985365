package unnamed;

import androidx.compose.runtime.MutableState;

/** Proxy screen state held for Compose: the current value, set whole by its update callback. */
public final class ProxyState {
    public final MutableState<Object> current;

    public ProxyState(MutableState<Object> current) {
        this.current = current;
    }
}
