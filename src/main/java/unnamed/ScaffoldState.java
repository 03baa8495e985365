package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A screen scaffold's state: the ScaffoldValues it was last handed, kept in a snapshot state so
 * that composables reading {@link #valuesState} recompose when new values arrive (ActionRunner
 * kind 0 stores them there after clearing its pending holder).
 */
public final class ScaffoldState {
    /** The last ScaffoldValues handed over; null until the first arrive. */
    public final MutableState valuesState =
            SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
