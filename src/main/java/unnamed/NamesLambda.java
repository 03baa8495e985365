package unnamed;

import java.util.List;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Starting values from the proxies page's group names: kind 0 the saved selection's state (the
 * first name, or "" with none), kind 1 the pager's page count (one page per group, and one page
 * without groups, where the page's states show).
 */
public final class NamesLambda implements NullaryAction {
    private final int kind;
    private final List<String> names;

    public NamesLambda(int kind, List names) {
        this.kind = kind;
        this.names = names;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return Math.max(1, names.size());
        }
        return SnapshotStateKt.mutableStateOf(names.isEmpty() ? "" : names.get(0), SnapshotStateKt.structuralEqualityPolicy());
    }
}
