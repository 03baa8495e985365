/*
 * Wraps androidx's collectAsState so composable code gets a State that tracks a Flow or StateFlow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** Version B's names for androidx's {@code collectAsState}. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class mm3 {
    private mm3() {
    }

    /** {@code flow.collectAsState(initial)}. */
    public static State d(Flow flow, Object initial, Composer composer, int changed) {
        // Passes $changed as 0 and default mask 2, leaving the coroutine context at its default;
        // the caller's changed flags are dropped.
        return SnapshotStateKt.collectAsState(flow, initial, null, composer, 0, 2);
    }

    /** {@code stateFlow.collectAsState()}. */
    public static State e(StateFlow flow, Composer composer) {
        // Default mask 1 leaves the context at its default; the StateFlow's current value is the
        // initial state.
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
