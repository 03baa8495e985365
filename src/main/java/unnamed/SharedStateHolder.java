package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** {@code mutableStateOf(value, policy)} as UiUtils makes it: a {@link MutableFlag} over the new state. */
public final class SharedStateHolder extends MutableFlag {
    public SharedStateHolder(Object value, ListItemKt policy) {
        super(SnapshotStateKt.mutableStateOf(value, policy.policy));
    }
}
