package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Under the one decompiled name UiUtils uses for two things: a state's mutation policy
 * ({@link #defaultValue}, structural equality, {@link #policy}) and the result of
 * {@link UiUtils#launchOnExecutor} (a kind-numbered marker that the task was handed to the executor).
 */
public final class ListItemKt {
    public static final ListItemKt defaultValue = new ListItemKt(SnapshotStateKt.structuralEqualityPolicy(), 0);
    public final SnapshotMutationPolicy<Object> policy;
    public final int kind;

    private ListItemKt(SnapshotMutationPolicy<Object> policy, int kind) {
        this.policy = policy;
        this.kind = kind;
    }

    public ListItemKt(int kind) {
        this(SnapshotStateKt.structuralEqualityPolicy(), kind);
    }
}
